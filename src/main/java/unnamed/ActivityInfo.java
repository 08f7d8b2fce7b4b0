package unnamed;

/**
 * Where an activity was entered from and which activity it is; both are tagged onto launch paths
 * and ad statistics.
 */
public class ActivityInfo {

    private final String activityEntrance;
    private final String activityId;

    public ActivityInfo(String activityEntrance, String activityId) {
        this.activityEntrance = activityEntrance;
        this.activityId = activityId;
    }

    /** The activity entrance. */
    public String b() {
        return activityEntrance;
    }

    /** The activity id. */
    public String c() {
        return activityId;
    }
}
