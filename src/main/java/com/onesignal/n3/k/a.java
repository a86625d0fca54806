package com.onesignal.n3.k;

/**
 * Pairs an id with a type. Neither field is null-checked, and no method here changes them after
 * construction.
 */
public class a {
  private String a;
  
  private com.onesignal.l3.f.b b;
  
  public a(String id, com.onesignal.l3.f.b type) {
    this.a = id;
    this.b = type;
  }
  
  public com.onesignal.l3.f.b a() {
    return this.b;
  }
  
  public String b() {
    return this.a;
  }
}
