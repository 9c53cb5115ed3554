/*
 * Registers this app's ARouter service providers in three kinds of tables that must agree. The
 * root maps each group name to its group class, each group class maps full route paths to
 * RouteMeta, and the providers table maps a service interface's fully qualified name to the same
 * RouteMeta. ARouter fills these maps by calling each loadInto. A group's table is read when a
 * path in that group is first looked up, and the providers table serves lookups by interface
 * class.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * This is generated code: the route tables of the app's @Route providers.
 */
public class `ARouter$$Root$$app` : IRouteRoot {
  /**
   * Each key must equal the group string passed to RouteMeta.build in that group's table and the
   * first segment of its path. For example, "pay" covers "/pay/service/pay", so a lookup of that
   * path loads `ARouter$$Group$$pay`.
   */
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
    routes["main"] = `ARouter$$Group$$main`::class.java
    routes["login"] = `ARouter$$Group$$login`::class.java
    routes["pay"] = `ARouter$$Group$$pay`::class.java
    routes["phone"] = `ARouter$$Group$$phone`::class.java
    routes["user"] = `ARouter$$Group$$user`::class.java
    routes["cloudstorage"] = `ARouter$$Group$$cloudstorage`::class.java
    routes["hide"] = `ARouter$$Group$$hide`::class.java
  }
}

public class `ARouter$$Providers$$app` : IProviderGroup {
  /**
   * Keys are interface names, not paths. Each value repeats, argument for argument, the RouteMeta
   * stored under the same path in the matching group class, so a change of destination class or
   * path has to be made in both places.
   */
  override fun loadInto(providers: MutableMap<String, RouteMeta>) {
    providers["com.base.common.service.IMainService"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.wuhenmao.main.service.MainService::class.java, "/main/service/home", "main", null, -1, -2147483648)
    providers["com.base.common.service.ILoginService"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.wuhenmao.login.service.LoginService::class.java, "/login/service/login", "login", null, -1, -2147483648)
    providers["com.base.common.service.IPayService"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.wuhenmao.pay.service.PayService::class.java, "/pay/service/pay", "pay", null, -1, -2147483648)
    providers["com.base.common.service.IPhoneService"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.wuhenmao.phone.service.PhoneService::class.java, "/phone/service/phone", "phone", null, -1, -2147483648)
    providers["com.base.common.service.IUserService"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.wuhenmao.user.service.UserService::class.java, "/user/service/user", "user", null, -1, -2147483648)
    providers["com.base.common.service.ICloudStorageService"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.dianmao.fileupload.service.CloudStorageService::class.java, "/cloudstorage/service/cloudstorage", "cloudstorage", null, -1, -2147483648)
    // The hide provider is keyed by an interface in com.base.common.path.hide rather than
    // com.base.common.service like the others.
    providers["com.base.common.path.hide.IHideService"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.dianmao.hide.route.HideRoute::class.java, "/hide/service/hide", "hide", null, -1, -2147483648)
  }
}

/**
 * Every group class here registers exactly one route: a PROVIDER entry identical to the providers
 * table's entry for the same path.
 */
public class `ARouter$$Group$$main` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/main/service/home"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.wuhenmao.main.service.MainService::class.java, "/main/service/home", "main", null, -1, -2147483648)
  }
}

public class `ARouter$$Group$$login` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/login/service/login"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.wuhenmao.login.service.LoginService::class.java, "/login/service/login", "login", null, -1, -2147483648)
  }
}

public class `ARouter$$Group$$pay` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/pay/service/pay"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.wuhenmao.pay.service.PayService::class.java, "/pay/service/pay", "pay", null, -1, -2147483648)
  }
}

public class `ARouter$$Group$$phone` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/phone/service/phone"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.wuhenmao.phone.service.PhoneService::class.java, "/phone/service/phone", "phone", null, -1, -2147483648)
  }
}

public class `ARouter$$Group$$user` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/user/service/user"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.wuhenmao.user.service.UserService::class.java, "/user/service/user", "user", null, -1, -2147483648)
  }
}

public class `ARouter$$Group$$cloudstorage` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/cloudstorage/service/cloudstorage"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.dianmao.fileupload.service.CloudStorageService::class.java, "/cloudstorage/service/cloudstorage", "cloudstorage", null, -1, -2147483648)
  }
}

public class `ARouter$$Group$$hide` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/hide/service/hide"] = RouteMeta.build(RouteType.PROVIDER, com.gallafen.dianmao.hide.route.HideRoute::class.java, "/hide/service/hide", "hide", null, -1, -2147483648)
  }
}
