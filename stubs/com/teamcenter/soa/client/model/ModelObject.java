// Stand-in for Teamcenter's client ModelObject: an object known by its UID.
package com.teamcenter.soa.client.model;

public class ModelObject
{
  private final String uid;

  public ModelObject(String uid) { this.uid = uid; }

  public String getUid() { return uid; }
}
