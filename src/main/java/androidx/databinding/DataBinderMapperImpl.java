package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name, as the data binding compiler generates it for the app module: it
 * hands every layout on to the app's own mapper, which lists the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zendara.voice.translate.DataBinderMapperImpl());
  }
}
