// Stand-in for an ads SDK object that one of its Dagger bindings provides.
package unnamed;

public interface SettingsHolder {}
