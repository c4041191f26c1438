package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates by name, as the data-binding compiler would
 * generate it: it merges the app's mapper and, through its dependencies, the adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cloud.jallefen.contecprestressingcontrol.DataBinderMapperImpl());
    }
}
