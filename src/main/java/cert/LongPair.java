/*
 * Holds two mutable long values, first and second, with no behaviour.
 */
package cert;

public class LongPair {
    public long first;
    public long second;
}
