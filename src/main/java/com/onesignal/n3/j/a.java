package com.onesignal.n3.j;

import com.onesignal.OneSignalApiResponseHandler;

import java.util.List;
import java.util.Set;

/**
 * Contract only: the shown code fixes the method signatures, and any storage or ordering behaviour
 * is left to implementers.
 */
public interface a {
  void a(com.onesignal.n3.k.b event);
  
  List<com.onesignal.l3.f.a> b(String key, List<com.onesignal.l3.f.a> items);
  
  List<com.onesignal.n3.k.b> c();
  
  void d(Set<String> ids);
  
  void e(com.onesignal.n3.k.b event);
  
  Set<String> f();
  
  void g(com.onesignal.n3.k.b event);
  
  void h(String name, int count, com.onesignal.n3.k.b event, OneSignalApiResponseHandler callback);
}
