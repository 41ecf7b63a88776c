/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package sk.ixneto.servicebook;

public final class App_ComponentTreeDeps {
}
