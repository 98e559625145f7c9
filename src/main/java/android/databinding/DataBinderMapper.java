package android.databinding;

/**
 * The class DataBindingUtil instantiates and asks for bindings, layout ids and variable names. It
 * serves them from the tables in DataBinderMapperImpl.
 */
class DataBinderMapper extends DataBinderMapperImpl {
    // Read by ViewDataBinding: 14 or more makes it keep bindings under a view tag id.
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }
}
