/*
 * Public mutable fields: a double speed and two int byte counts.
 */
package qing.egg.spds.entity;

public class Info {
    public double speed;
    public int totalByte , hadfinishByte;
}
