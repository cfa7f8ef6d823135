/*
 * Implements the two custom server operations over a REST-bound connection. Each call converts its
 * local arguments into schema-generated wire objects and sends them through the connection's
 * sender under a pushed request ID. It then converts the wire result back into a local result
 * while the client model is locked. The finally block pops the request ID and unlocks the model
 * whether or not the call succeeds. Nested Monitor marks time the whole call and its conversion
 * phases. Unless the connection's model-caching option is exactly "true", the client data model is
 * emptied after each reply.
 */
package com.s8.services.loose.custserver;

import com.s8.schemas.custserver._2016_05.s8custserver.ChangeItemIDInput;
import com.s8.schemas.custserver._2016_05.s8custserver.CreateProcessInput;
import com.s8.services.loose.custserver._2016_05.S8CustServer;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.math.BigInteger;
import java.util.List;

public class S8CustServerRestBindingStub extends S8CustServerService
{
  /**
   * The sender, model manager and connection all come from the one connection given to the
   * constructor, so every call through this stub shares that connection's request-ID stack and
   * client model.
   */
  private Sender restSender;
  private PopulateModel modelManager;
  private Connection localConnection;
  /**
   * Shared factories build the wire-side objects: the base factory makes model-object references,
   * and the other makes operation inputs and results.
   */
  static ObjectFactory base_Factory = new ObjectFactory();
  static com.s8.schemas.custserver._2016_05.s8custserver.ObjectFactory S8CustServer_201605Factory = new com.s8.schemas.custserver._2016_05.s8custserver.ObjectFactory();

  /**
   * The port name and context path are passed to invoke2 on every call, and the same context path
   * is used for both request and response.
   */
  static final String S8CUSTSERVER_201605_PORT_NAME = "CustServer-2016-05-S8CustServer";
  static final String S8CUSTSERVER_201605_CONTEXT_PATH = "com.s8.schemas.custserver._2016_05.s8custserver:com.teamcenter.schemas.soa._2006_03.base";

  public S8CustServerRestBindingStub(Connection connection)
  {
    localConnection = connection;
    restSender = localConnection.getSender();
    // The cast requires the connection's model manager to be a PopulateModel; any other type makes
    // construction fail with ClassCastException.
    modelManager = ((PopulateModel)localConnection.getModelManager());
  }

  public static com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult toWire(S8CustServer.S8CustResult input)
  {
    com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult output = null;

    output = S8CustServer_201605Factory.createS8CustResult();
    // Each integer field becomes a BigInteger by way of its decimal string: status 3 becomes "3"
    // and then BigInteger 3.
    output.setStatus(new BigInteger(Integer.toString(input.status)));
    output.setErrorMessage(input.errorMessage);
    output.setErrorCode(new BigInteger(Integer.toString(input.errorCode)));
    return output;
  }

  public static S8CustServer.S8CustResult toLocal(com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult input, PopulateModel modelManager)
  {
    S8CustServer.S8CustResult output = new S8CustServer.S8CustResult();
    // intValue keeps only the low 32 bits, so a wire value outside the int range wraps instead of
    // failing.
    output.status = input.getStatus().intValue();
    output.errorMessage = input.getErrorMessage();
    output.errorCode = input.getErrorCode().intValue();
    return output;
  }

  public S8CustServer.S8CustResult changeItemID(ModelObject item, String newItemID)
  {
    try
    {
      // The request ID pushed here is popped in the finally block, so pushes and pops stay
      // balanced even when a later step throws.
      restSender.pushRequestId();
      Monitor.markStart("com.s8.services.loose.custserver.S8CustServerRestBindingStub.changeItemID");

      Monitor.markStart("com.s8.services.loose.custserver.S8CustServerRestBindingStub.changeItemID.localToWire");
      ChangeItemIDInput wireInput = null;

      wireInput = S8CustServer_201605Factory.createChangeItemIDInput();
      com.teamcenter.schemas.soa._2006_03.base.ModelObject wireItemTag = null;
      wireItemTag = base_Factory.createModelObject();
      // A null item is still sent as a reference, holding a fixed placeholder UID, so the request
      // always carries an item tag.
      if (item == null)
        wireItemTag.setUid("AAAAAAAAAAAAAA");
      else
        wireItemTag.setUid(item.getUid());
      wireInput.setItemTag(wireItemTag);
      wireInput.setNewItemID(newItemID);
      Monitor.markEnd("com.s8.services.loose.custserver.S8CustServerRestBindingStub.changeItemID.localToWire");

      Object wireOutput = null;
      // The reply is cast to the wire S8CustResult below, so a reply of any other type raises
      // ClassCastException.
      wireOutput = restSender.invoke2(S8CUSTSERVER_201605_PORT_NAME, "changeItemID", wireInput, S8CUSTSERVER_201605_CONTEXT_PATH, S8CUSTSERVER_201605_CONTEXT_PATH);

      // The model stays locked through result conversion and cache clearing, and unlockModel in
      // finally releases it.
      modelManager.lockModel();

      S8CustServer.S8CustResult output = null;
      Monitor.markStart("com.s8.services.loose.custserver.S8CustServerRestBindingStub.changeItemID.wireToLocal");
      output = toLocal((com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult)wireOutput, modelManager);
      // The comparison is case-sensitive, so "TRUE" or any value other than exactly "true" clears
      // every cached model object.
      if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
        localConnection.getClientDataModel().removeAllObjects();
      Monitor.markEnd("com.s8.services.loose.custserver.S8CustServerRestBindingStub.changeItemID.wireToLocal");
      Monitor.markEnd("com.s8.services.loose.custserver.S8CustServerRestBindingStub.changeItemID");
      return output;
    }
    finally
    {
      restSender.popRequestId();
      modelManager.unlockModel();
    }
  }

  public S8CustServer.S8CustResult createProcess(ModelObject[] targets, String procName)
  {
    try
    {
      restSender.pushRequestId();
      Monitor.markStart("com.s8.services.loose.custserver.S8CustServerRestBindingStub.createProcess");

      Monitor.markStart("com.s8.services.loose.custserver.S8CustServerRestBindingStub.createProcess.localToWire");
      CreateProcessInput wireInput = null;

      wireInput = S8CustServer_201605Factory.createCreateProcessInput();
      // Targets are appended in array order to the list returned by getTargetTags; a null array
      // throws NullPointerException at targets.length before anything is sent.
      List wireInput_targetTags = wireInput.getTargetTags();
      int ii_targetTags = 0;
      for (ii_targetTags = 0; ii_targetTags < targets.length; ii_targetTags++)
      {
        com.teamcenter.schemas.soa._2006_03.base.ModelObject wireTargetTag = null;
        wireTargetTag = base_Factory.createModelObject();
        // Each null entry becomes the same placeholder UID rather than being skipped, so the list
        // length always equals targets.length.
        if (targets[ii_targetTags] == null)
          wireTargetTag.setUid("AAAAAAAAAAAAAA");
        else
          wireTargetTag.setUid(targets[ii_targetTags].getUid());
        wireInput_targetTags.add(wireTargetTag);
      }

      wireInput.setProcessName(procName);
      Monitor.markEnd("com.s8.services.loose.custserver.S8CustServerRestBindingStub.createProcess.localToWire");

      Object wireOutput = null;
      wireOutput = restSender.invoke2(S8CUSTSERVER_201605_PORT_NAME, "createProcess", wireInput, S8CUSTSERVER_201605_CONTEXT_PATH, S8CUSTSERVER_201605_CONTEXT_PATH);

      modelManager.lockModel();

      S8CustServer.S8CustResult output = null;
      Monitor.markStart("com.s8.services.loose.custserver.S8CustServerRestBindingStub.createProcess.wireToLocal");
      output = toLocal((com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult)wireOutput, modelManager);
      // The caching check is the same as in changeItemID: the cache is kept only when the option
      // is exactly "true".
      if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
        localConnection.getClientDataModel().removeAllObjects();
      Monitor.markEnd("com.s8.services.loose.custserver.S8CustServerRestBindingStub.createProcess.wireToLocal");
      Monitor.markEnd("com.s8.services.loose.custserver.S8CustServerRestBindingStub.createProcess");
      return output;
    }
    finally
    {
      restSender.popRequestId();
      modelManager.unlockModel();
    }
  }
}
