package androidx.databinding;

/**
 * Written by the data binding compiler in every app that uses data binding, and held by no
 * library: DataBindingUtil instantiates it, and it hands on to the app's own mapper (which collects
 * its libraries' mappers in turn).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.peltalio.android.lepartners.DataBinderMapperImpl());
  }
}
