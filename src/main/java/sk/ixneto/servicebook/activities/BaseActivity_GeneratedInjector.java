/*
 * Declares the hook through which a Dagger component injects a BaseActivity.
 */
package sk.ixneto.servicebook.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
