/*
 * Has no fields or methods, so an instance carries meaning only through its type.
 */
package qing.egg.spds.entity;

public final class LoadSimilarPhotosEvent {
}
