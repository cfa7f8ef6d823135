/*
 * Connects to the server given first over the REST binding and looks up each item UID from the
 * fourth argument onwards in the client data model. It then calls changeItemID on the first item
 * and createProcess on all of them. Each call's status, error code and message are printed.
 */
import com.s8.services.loose.custserver.S8CustServerService;
import com.s8.services.loose.custserver._2016_05.S8CustServer;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;

/** Arguments: server URL, new ID for the first item, process name, then the items' UIDs. */
public class S8CustServerExample
{
  public static void main(String[] args)
  {
    Connection connection = new Connection(args[0], "REST");
    S8CustServer service = S8CustServerService.getService(connection);
    // UIDs start at args[3], so the array has three fewer slots than args; at least one UID is
    // needed, since items[0] is read below.
    ModelObject[] items = new ModelObject[args.length - 3];
    for (int i = 0; i < items.length; i++)
      items[i] = connection.getClientDataModel().getObject(args[i + 3]);
    print(service.changeItemID(items[0], args[1]));
    print(service.createProcess(items, args[2]));
  }

  static void print(S8CustServer.S8CustResult result)
  {
    System.out.println("status " + result.status + ", errorCode " + result.errorCode + ", errorMessage \"" + result.errorMessage + "\"");
  }
}
