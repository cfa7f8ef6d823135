// Stand-in for Teamcenter's client Connection: a server URL and a binding name.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;

import java.util.HashMap;
import java.util.Map;

public class Connection
{
  private final String binding;
  private final Sender sender;
  private final PopulateModel modelManager = new PopulateModel();
  private final ClientDataModel clientDataModel = new ClientDataModel();
  private final Map<String, String> options = new HashMap<>(Map.of("OPT_CACHE_MODEL_OBJECTS", "false"));

  /**
   * Takes no credential manager or protocol, so nothing here logs in; Teamcenter's own Connection
   * is built with a credential manager that supplies the login.
   */
  public Connection(String serverUrl, String binding)
  {
    this.binding = binding;
    sender = new Sender(serverUrl);
  }

  public String getBinding() { return binding; }

  public Sender getSender() { return sender; }

  public PopulateModel getModelManager() { return modelManager; }

  public ClientDataModel getClientDataModel() { return clientDataModel; }

  public String getOption(String name) { return options.get(name); }

  public void setOption(String name, String value) { options.put(name, value); }
}
