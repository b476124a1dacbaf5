// Stand-in for an ads SDK type that the reader component's bindings hand out or take in.
package unnamed;

public interface DeviceSettings {}
