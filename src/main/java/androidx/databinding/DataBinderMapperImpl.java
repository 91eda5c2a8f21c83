/*
 * Merged binding lookup seeded with the app module's mapper and the mappers it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cq1080.dfedu.DataBinderMapperImpl());
  }
}
