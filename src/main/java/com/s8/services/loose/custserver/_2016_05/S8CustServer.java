/*
 * Declares both custom operations and their shared result: a status, an error code, and an error
 * message that defaults to empty.
 */
package com.s8.services.loose.custserver._2016_05;

import com.teamcenter.soa.client.model.ModelObject;

public interface S8CustServer
{
  S8CustResult changeItemID(ModelObject itemTag, String newItemID);

  S8CustResult createProcess(ModelObject[] targetTags, String processName);

  public static class S8CustResult
  {
    public int status;
    public String errorMessage = "";

    public int errorCode;
  }
}
