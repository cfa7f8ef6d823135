/*
 * JAXB root element for a service reply, carrying status, error code and error message.
 */
package com.s8.schemas.custserver._2016_05.s8custserver;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class S8CustResult
{
  /**
   * Status and error code are BigInteger on the wire; the test expects the local result to keep
   * only their low 32 bits, so 2^32 + 5 arrives as 5.
   */
  private BigInteger status;
  private String errorMessage;
  private BigInteger errorCode;

  public BigInteger getStatus() { return status; }

  public void setStatus(BigInteger value) { status = value; }

  public String getErrorMessage() { return errorMessage; }

  public void setErrorMessage(String value) { errorMessage = value; }

  public BigInteger getErrorCode() { return errorCode; }

  public void setErrorCode(BigInteger value) { errorCode = value; }
}
