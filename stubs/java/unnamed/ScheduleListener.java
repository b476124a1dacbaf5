// Stand-in for the listener a scheduled dispatch reports to.
package unnamed;

public interface ScheduleListener {
}
