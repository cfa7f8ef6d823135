/*
 * Chooses the service implementation from the connection's binding name. Only "REST", matched
 * case-insensitively, yields a stub; any other binding throws IllegalArgumentException naming it.
 */
package com.s8.services.loose.custserver;

import com.s8.services.loose.custserver._2016_05.S8CustServer;
import com.teamcenter.soa.client.Connection;

public abstract class S8CustServerService implements S8CustServer
{
  public static S8CustServerService getService(Connection connection)
  {
    if (connection.getBinding().equalsIgnoreCase("REST")) {
      return new S8CustServerRestBindingStub(connection);
    }
    throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
  }
}
