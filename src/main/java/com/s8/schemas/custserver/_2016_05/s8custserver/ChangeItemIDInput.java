/*
 * JAXB root element for the changeItemID request: a wire ModelObject naming the item and the new
 * item ID to give it.
 */
package com.s8.schemas.custserver._2016_05.s8custserver;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ChangeItemIDInput
{
  private ModelObject itemTag;
  private String newItemID;

  public ModelObject getItemTag() { return itemTag; }

  public void setItemTag(ModelObject value) { itemTag = value; }

  public String getNewItemID() { return newItemID; }

  public void setNewItemID(String value) { newItemID = value; }
}
