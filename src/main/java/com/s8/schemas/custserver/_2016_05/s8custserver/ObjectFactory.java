/*
 * Registers this package with JAXB, so a context built from the package name can find its request
 * and result classes.
 */
package com.s8.schemas.custserver._2016_05.s8custserver;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{
  public ChangeItemIDInput createChangeItemIDInput() { return new ChangeItemIDInput(); }

  public CreateProcessInput createCreateProcessInput() { return new CreateProcessInput(); }

  public S8CustResult createS8CustResult() { return new S8CustResult(); }
}
