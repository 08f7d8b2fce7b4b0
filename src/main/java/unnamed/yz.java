package unnamed;

/**
 * The ad slot under the name MainActivity uses.
 */
public class yz extends AdSlot {

    public yz(String adPosition) {
        super(adPosition);
    }
}
