package androidx.databinding;

/**
 * Stands in for the mapper the data-binding compiler writes into each app: DataBindingUtil
 * instantiates this class and it merges the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without the app module's mapper, DataBindingUtil cannot map this app's layouts to their
    // binding classes.
    addMapper(new sk.ixneto.servicebook.DataBinderMapperImpl());
  }
}
