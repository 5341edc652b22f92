package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil looks up; the app module's mapper chains every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers the main module's mapper, which chains every other module's mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.obvovan.main.DataBinderMapperImpl());
  }
}
