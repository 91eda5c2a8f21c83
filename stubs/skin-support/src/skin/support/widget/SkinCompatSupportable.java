// Stand-in for Android-skin-support: implemented by activities and views that re-apply their look when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
