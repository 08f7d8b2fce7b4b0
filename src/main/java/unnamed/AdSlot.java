package unnamed;

/**
 * One ad position. The id is the ad position as a string, as GameDefine keeps it; a slot carries no
 * activity entrance or activity id of its own.
 */
public class AdSlot extends ActivityInfo {

    private final String adPosition;

    public AdSlot(String adPosition) {
        super(null, null);
        this.adPosition = adPosition;
    }

    /** The ad position as a number. */
    public int getAdPosition() {
        return Integer.parseInt(adPosition);
    }

    @Override
    public String toString() {
        return adPosition;
    }
}
