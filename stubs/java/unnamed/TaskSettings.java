// Stand-in for the ads SDK's settings a task scheduler reads.
package unnamed;

public interface TaskSettings {}
