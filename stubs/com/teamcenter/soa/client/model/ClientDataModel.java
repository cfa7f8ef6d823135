// Stand-in for Teamcenter's ClientDataModel: the client's model objects by UID.
package com.teamcenter.soa.client.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientDataModel
{
  private final Map<String, ModelObject> objects = new ConcurrentHashMap<>();

  /** Gives the object held under uid, making it when absent. */
  public ModelObject getObject(String uid)
  {
    return objects.computeIfAbsent(uid, ModelObject::new);
  }

  public void removeAllObjects()
  {
    objects.clear();
  }
}
