/*
 * Contract for injecting dependencies into an already constructed App instance.
 */
package sk.ixneto.servicebook;

public interface App_GeneratedInjector {
    void injectApp(App app);
}
