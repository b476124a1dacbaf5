// Stand-in for Firebase measurement's scheduler context (what a scheduled task runs against).
package unnamed;

public interface TaskContext {
}
