/*
 * Empty public class with only a no-argument constructor and no state.
 */
package sk.ixneto.servicebook;

public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
