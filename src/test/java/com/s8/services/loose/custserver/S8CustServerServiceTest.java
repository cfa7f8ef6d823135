/*
 * End-to-end JUnit tests of S8CustServerService against a TcServer started on a free loopback
 * port, seeded with two items and reached over the rest binding. They check which stub getService
 * returns and what each operation does to the server's maps. They also check conversion of
 * results, the UID sent for null objects, and when replies empty the client data model.
 */
package com.s8.services.loose.custserver;

import static org.junit.Assert.*;

import com.s8.services.loose.custserver._2016_05.S8CustServer;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tcserver.TcServer;

public class S8CustServerServiceTest
{
  private TcServer server;
  private Connection connection;
  private S8CustServer service;

  @Before
  public void start() throws Exception
  {
    // Port 0 lets the server choose a free port, read back through getPort for the URL; a fresh
    // server per test keeps one test's changes to items and processes out of the next.
    server = new TcServer(0);
    server.items.putAll(Map.of("QA01", "000100", "QA02", "000101"));
    connection = new Connection("http://localhost:" + server.getPort(), "rest");
    service = S8CustServerService.getService(connection);
  }

  @After
  public void stop() { server.stop(); }

  private ModelObject item(String uid) { return connection.getClientDataModel().getObject(uid); }

  /**
   * TcServer copies status into errorCode, so one expected code checks both fields; 0 with "" is
   * success, 1 an unknown UID.
   */
  private static void assertResult(int code, String errorMessage, S8CustServer.S8CustResult result)
  {
    assertEquals(code, result.status);
    assertEquals(code, result.errorCode);
    assertEquals(errorMessage, result.errorMessage);
  }

  @Test
  public void getServiceGivesRestStubAndRejectsOtherBindings()
  {
    assertTrue(service instanceof S8CustServerRestBindingStub);
    // An empty URL is enough here, since the call is expected to throw on the binding name alone.
    Exception e = assertThrows(IllegalArgumentException.class, () -> S8CustServerService.getService(new Connection("", "SOAP")));
    assertEquals("The SOAP binding is not supported.", e.getMessage());
  }

  @Test
  public void changeItemIDChangesTheServersItem()
  {
    assertResult(0, "", service.changeItemID(item("QA01"), "000200"));
    // Only QA01's item ID changes; QA02 keeps 000101.
    assertEquals(Map.of("QA01", "000200", "QA02", "000101"), server.items);
  }

  @Test
  public void createProcessStartsProcessOnTargets()
  {
    assertResult(0, "", service.createProcess(new ModelObject[] { item("QA01"), item("QA02") }, "Review"));
    // The process is stored under its name with the targets' item IDs, in the order the targets
    // were given.
    assertEquals(Map.of("Review", List.of("000100", "000101")), server.processes);
  }

  @Test
  public void resultConvertsBetweenLocalAndWire()
  {
    S8CustServer.S8CustResult local = new S8CustServer.S8CustResult();
    local.status = 3;
    local.errorMessage = "failed";
    local.errorCode = -7;
    com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult wire = S8CustServerRestBindingStub.toWire(local);
    assertEquals(List.of(BigInteger.valueOf(3), "failed", BigInteger.valueOf(-7)), List.of(wire.getStatus(), wire.getErrorMessage(), wire.getErrorCode()));
    // 2^32 + 5 does not fit an int, so toLocal is expected to keep the low 32 bits and give 5.
    wire.setStatus(BigInteger.ONE.shiftLeft(32).add(BigInteger.valueOf(5)));
    local = S8CustServerRestBindingStub.toLocal(wire, null);
    assertEquals(List.of(5, "failed", -7), List.of(local.status, local.errorMessage, local.errorCode));
  }

  @Test
  public void nullItemOrTargetGoesWithFixedUidAndGetsServersError()
  {
    // A null item or target is sent under a fixed UID that the server holds no item for, so the
    // server's status-1 error comes back instead of a client-side exception.
    assertResult(1, "No item has the UID AAAAAAAAAAAAAA", service.changeItemID(null, "000200"));
    assertResult(1, "No item has the UID AAAAAAAAAAAAAA", service.createProcess(new ModelObject[] { item("QA01"), null }, "Review"));
  }

  @Test
  public void clientDataModelIsEmptiedAfterReplyUnlessCachingIsOn()
  {
    // OPT_CACHE_MODEL_OBJECTS starts as "false", so the reply empties the client data model and
    // getObject then makes a new object for the same UID.
    ModelObject before = item("QA01");
    service.changeItemID(before, "000200");
    assertNotSame(before, item("QA01"));
    // With caching on, the same instance survives the reply.
    connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
    before = item("QA01");
    service.createProcess(new ModelObject[] { before }, "Review");
    assertSame(before, item("QA01"));
  }
}
