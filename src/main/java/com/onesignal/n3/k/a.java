package com.onesignal.n3.k;

/**
 * Pairs an id with a type. Neither field is null-checked, and no method here changes them after
 * construction.
 */
public class a {
  private String a;
  
  private com.onesignal.influence.domain.OSInfluenceChannel b;
  
  public a(String id, com.onesignal.influence.domain.OSInfluenceChannel type) {
    this.a = id;
    this.b = type;
  }
  
  public com.onesignal.influence.domain.OSInfluenceChannel a() {
    return this.b;
  }
  
  public String b() {
    return this.a;
  }
}
