/*
 * Integer ids for data-binding variables; DataBinderMapperImpl maps them back to their names.
 */
package sk.ixneto.servicebook;

public class BR {
    public static final int _all = 0;
    public static final int handlers = 1;
    public static final int model = 2;
}
