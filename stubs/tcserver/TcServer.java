// Stand-in for a Teamcenter server with the S8CustServer service deployed:
// holds items as UID -> item ID and serves changeItemID and createProcess on localhost.
package tcserver;

import com.s8.schemas.custserver._2016_05.s8custserver.ChangeItemIDInput;
import com.s8.schemas.custserver._2016_05.s8custserver.CreateProcessInput;
import com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class TcServer
{
  public final Map<String, String> items = new ConcurrentHashMap<>();
  public final Map<String, List<String>> processes = new ConcurrentHashMap<>();
  private final JAXBContext context = JAXBContext.newInstance(ChangeItemIDInput.class, CreateProcessInput.class, S8CustResult.class);
  private final HttpServer server;

  /** Serves on localhost:port; port 0 picks a free one. */
  public TcServer(int port) throws IOException, JAXBException
  {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/CustServer-2016-05-S8CustServer/", this::handle);
    server.start();
  }

  public int getPort() { return server.getAddress().getPort(); }

  public void stop() { server.stop(0); }

  /** Arguments: the port, then items as UID=ITEMID. */
  public static void main(String[] args) throws Exception
  {
    TcServer tcServer = new TcServer(Integer.parseInt(args[0]));
    for (int i = 1; i < args.length; i++)
    {
      String[] item = args[i].split("=");
      tcServer.items.put(item[0], item[1]);
    }
    System.out.println("Serving " + tcServer.items + " on port " + tcServer.getPort());
  }

  /**
   * Serves each request without checking for a logged-in session, unlike a Teamcenter server,
   * which refuses service calls made before login.
   */
  private void handle(HttpExchange exchange) throws IOException
  {
    try (exchange)
    {
      Object input = context.createUnmarshaller().unmarshal(exchange.getRequestBody());
      String unknownUid = exchange.getRequestURI().getPath().endsWith("/changeItemID") ? changeItemID((ChangeItemIDInput)input) : createProcess((CreateProcessInput)input);
      S8CustResult result = new S8CustResult();
      result.setStatus(BigInteger.valueOf(unknownUid == null ? 0 : 1));
      result.setErrorCode(result.getStatus());
      result.setErrorMessage(unknownUid == null ? "" : "No item has the UID " + unknownUid);
      exchange.sendResponseHeaders(200, 0);
      context.createMarshaller().marshal(result, exchange.getResponseBody());
    }
    catch (JAXBException e)
    {
      throw new IOException(e);
    }
  }

  // Each operation gives the UID that no item has, or null when it is done.
  private String changeItemID(ChangeItemIDInput input)
  {
    String uid = input.getItemTag().getUid();
    String oldItemID = items.get(uid);
    if (oldItemID == null)
      return uid;
    items.put(uid, input.getNewItemID());
    System.out.println("Item " + uid + ": ID " + oldItemID + " -> " + input.getNewItemID());
    return null;
  }

  private String createProcess(CreateProcessInput input)
  {
    List<String> itemIDs = new ArrayList<>();
    for (ModelObject target : input.getTargetTags())
    {
      String itemID = items.get(target.getUid());
      if (itemID == null)
        return target.getUid();
      itemIDs.add(itemID);
    }
    processes.put(input.getProcessName(), itemIDs);
    System.out.println("Process " + input.getProcessName() + " started on " + itemIDs);
    return null;
  }
}
