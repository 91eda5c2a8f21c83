// Stand-in for RxHttp: a ParameterizedType such as ResponseBean<User>, built at run time.
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> rawType;
    private final Type[] actualTypeArguments;

    public ParameterizedTypeImpl(Class<?> rawType, Type actualType) {
        this.rawType = rawType;
        this.actualTypeArguments = new Type[]{actualType};
    }

    @Override
    public Type[] getActualTypeArguments() {
        return actualTypeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        // This is null even when the raw type is a nested class, though ParameterizedType then
        // names the enclosing type.
        return null;
    }
}
