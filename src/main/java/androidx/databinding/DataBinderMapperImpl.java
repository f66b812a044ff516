package androidx.databinding;

/**
 * What the data-binding compiler generates for the app; DataBindingUtil loads it by this name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Adds the app's own mapper, which answers for the app's layouts.
        addMapper(new com.milara.classical.DataBinderMapperImpl());
    }
}
