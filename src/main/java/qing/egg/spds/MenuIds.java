/*
 * Holds six integer ids in a public array; final fixes only the reference.
 */
package qing.egg.spds;

public final class MenuIds {

    public static final int[] itemIds = {
            2130903187,
            2130904132,
            2130904190,
            2130904191,
            2130904192,
            2130904193,
    };

}
