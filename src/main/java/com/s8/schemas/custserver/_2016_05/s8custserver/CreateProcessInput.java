/*
 * JAXB root element for the createProcess request: the name of the process to start and the wire
 * ModelObject targets it runs on.
 */
package com.s8.schemas.custserver._2016_05.s8custserver;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CreateProcessInput
{
  private final List<ModelObject> targetTags = new ArrayList<>();
  private String processName;

  /**
   * A getter with no setter is not bound under JAXB's default access type, so this annotation is
   * needed for targets to be written; callers and JAXB both fill the live list it returns.
   */
  @XmlElement
  public List<ModelObject> getTargetTags() { return targetTags; }

  public String getProcessName() { return processName; }

  public void setProcessName(String value) { processName = value; }
}
