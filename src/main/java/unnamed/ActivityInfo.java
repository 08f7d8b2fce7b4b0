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

    public String getActivityEntrance() {
        return activityEntrance;
    }

    public String getActivityId() {
        return activityId;
    }
}
