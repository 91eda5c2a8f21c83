/*
 * Registers the five routes of the login group, each an activity keyed by its path. ARouter calls
 * loadInto when a path of this group is first used, after the root table has named the group. The
 * path string appears twice in each entry, once as the map key and once in the meta, and the two
 * must match.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cq1080.dfedu.home.questionbank.BannerDetailActivity;
import com.cq1080.dfedu.login.ForgetPasswordActivity;
import com.cq1080.dfedu.login.LoginActivity;
import com.cq1080.dfedu.login.PrivacyActivity;
import com.cq1080.dfedu.login.SetPasswordActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means this route declares no extras for injection.
    atlas.put("/login/main", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/main", "login", null, -1, Integer.MIN_VALUE));
    // banner_detail sits under /login/main although its class lives in the home package, because
    // the route's group decides which table lists it, not the package. Its map declares one
    // injectable extra, url, with type code 8.
    atlas.put("/login/main/banner_detail", RouteMeta.build(RouteType.ACTIVITY, BannerDetailActivity.class, "/login/main/banner_detail", "login", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/main/forget_password", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/login/main/forget_password", "login", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/main/set_password", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/login/main/set_password", "login", null, -1, Integer.MIN_VALUE));
    // The only route whose extra, flag, has a type code other than 8.
    atlas.put("/login/privacy", RouteMeta.build(RouteType.ACTIVITY, PrivacyActivity.class, "/login/privacy", "login", new HashMap<String, Integer>() {{put("flag", 3); }}, -1, Integer.MIN_VALUE));
  }
}
