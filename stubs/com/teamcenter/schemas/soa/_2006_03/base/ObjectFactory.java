// Stand-in for Teamcenter's base schema ObjectFactory, for JAXB's context path.
package com.teamcenter.schemas.soa._2006_03.base;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{
  public ModelObject createModelObject() { return new ModelObject(); }
}
