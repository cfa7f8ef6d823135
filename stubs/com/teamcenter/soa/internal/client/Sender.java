// Stand-in for Teamcenter's REST Sender: posts JAXB XML over HTTP.
package com.teamcenter.soa.internal.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Deque;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class Sender
{
  private final String serverUrl;
  private final Deque<Integer> requestIds = new ArrayDeque<>();

  public Sender(String serverUrl)
  {
    this.serverUrl = serverUrl;
  }

  public void pushRequestId()
  {
    requestIds.push(requestIds.size() + 1);
  }

  public void popRequestId()
  {
    requestIds.pop();
  }

  /** POSTs input to serverUrl/port/operation and gives the reply; a failure of HTTP or JAXB throws. */
  public Object invoke2(String port, String operation, Object input, String inputContextPath, String outputContextPath)
  {
    try
    {
      HttpURLConnection http = (HttpURLConnection)new URL(serverUrl + "/" + port + "/" + operation).openConnection();
      http.setRequestMethod("POST");
      http.setDoOutput(true);
      http.setRequestProperty("Request-Id", String.valueOf(requestIds.peek()));
      try (OutputStream out = http.getOutputStream())
      {
        JAXBContext.newInstance(inputContextPath).createMarshaller().marshal(input, out);
      }
      try (InputStream in = http.getInputStream())
      {
        return JAXBContext.newInstance(outputContextPath).createUnmarshaller().unmarshal(in);
      }
    }
    catch (IOException | JAXBException e)
    {
      throw new IllegalStateException(operation + " failed: " + e, e);
    }
  }
}
