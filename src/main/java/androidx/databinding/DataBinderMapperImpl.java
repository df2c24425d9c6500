package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates ("new DataBinderMapperImpl()").
 * The data-binding compiler normally generates it into the application module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sydeno.velnezo.VelnezoDataBinderMapper());
    }
}
