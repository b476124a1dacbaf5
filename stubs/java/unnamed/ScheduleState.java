// Stand-in for the scheduling state a dispatch lambda reads its target from.
package unnamed;

public class ScheduleState {
    public Object target;
}
