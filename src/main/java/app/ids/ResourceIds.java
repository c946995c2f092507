package app.ids;

/**
 * Resource ids and indices into {@link #iconIds}.
 */
public final class ResourceIds {
    /**
     * Positions must stay in step with FIRST_INDEX and SECOND_INDEX.
     */
    public static final int[] iconIds = {
        2130903178,
        2130904175,
    };
    public static final int FIRST_INDEX = 0;
    public static final int SECOND_INDEX = 1;
}
