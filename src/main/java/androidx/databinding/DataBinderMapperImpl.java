package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name: it starts from the
 * app module's mapper, whose dependencies bring in every library module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixverex.aos.DataBinderMapperImpl());
    }
}
