// Stand-in for Teamcenter's wire ModelObject: only the UID the stub sends.
package com.teamcenter.schemas.soa._2006_03.base;

public class ModelObject
{
  private String uid;

  public String getUid() { return uid; }

  public void setUid(String value) { uid = value; }
}
