/*
 * Holds the same tree of named heads as SalConfigCompany, with identical fields and links, but
 * mapped to sal_config_master in the tdsmasternew schema. Each row may point to a parent row and
 * an afterhead row of this table. It also carries nullable Boolean flags, an alias, a form name
 * and a level number. Hibernate loads both links lazily, so they resolve only inside an open
 * session.
 */
package bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

@Entity(name="sal_config_master")
@Table(name="sal_config_master",schema="tdsmasternew")
public class SalConfigMaster implements Serializable 
{	
	/**
	 * Fixed version for Java serialization; changing it makes previously serialized instances fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	

	/**
	 * Generated with the AUTO strategy on first save and referenced by other rows through their
	 * parentid and afterhead columns.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;
	/**
	 * Validation rejects a null, empty or blank name with one message.
	 */
	@NotNull(message="headname is required")
	@NotBlank(message="headname is required")
	private String headname;
	
	/**
	 * A self-reference through column parentid; null means a top-level row. The value is a lazy
	 * proxy until accessed in a session.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="parentid",referencedColumnName="id")
	private SalConfigMaster parentid;

	/**
	 * A second self-reference through column afterhead, loaded lazily like parentid.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="afterhead",referencedColumnName="id")
	private SalConfigMaster afterhead;
	
	/**
	 * Wrapper Booleans: a missing value reads as null, which is distinct from false and throws
	 * NullPointerException if unboxed.
	 */
	private Boolean clickable;
	private Boolean editable;
	
	
	private String formtoopen;
	private String headalias;
	private Boolean isadd;
	
	private Boolean monthauto;
	private Boolean alltaxable;
	
	/**
	 * Taken as stored; no code here computes it from the parentid chain.
	 */
	private Integer levels;
	private Boolean addorless;
	private Boolean showbalance;
	private Boolean chkstate;
	private Boolean setoff;
	private Boolean carryforward;
	private Boolean ischecked;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getHeadname() {
		return headname;
	}
	public void setHeadname(String headname) {
		this.headname = headname;
	}
	/**
	 * Gives back the lazy parent reference; touching its fields outside a session can raise
	 * LazyInitializationException.
	 */
	public SalConfigMaster getParentid() {
		return parentid;
	}
	public void setParentid(SalConfigMaster parentid) {
		this.parentid = parentid;
	}
	public Boolean getClickable() {
		return clickable;
	}
	public void setClickable(Boolean clickable) {
		this.clickable = clickable;
	}
	public Boolean getEditable() {
		return editable;
	}
	public void setEditable(Boolean editable) {
		this.editable = editable;
	}
	public String getFormtoopen() {
		return formtoopen;
	}
	public void setFormtoopen(String formtoopen) {
		this.formtoopen = formtoopen;
	}
	public String getHeadalias() {
		return headalias;
	}
	public void setHeadalias(String headalias) {
		this.headalias = headalias;
	}
	public Boolean getIsadd() {
		return isadd;
	}
	public void setIsadd(Boolean isadd) {
		this.isadd = isadd;
	}

	public Boolean getMonthauto() {
		return monthauto;
	}
	public void setMonthauto(Boolean monthauto) {
		this.monthauto = monthauto;
	}
	public Boolean getAlltaxable() {
		return alltaxable;
	}
	public void setAlltaxable(Boolean alltaxable) {
		this.alltaxable = alltaxable;
	}
	public Integer getLevels() {
		return levels;
	}
	public void setLevels(Integer levels) {
		this.levels = levels;
	}
	public Boolean getAddorless() {
		return addorless;
	}
	public void setAddorless(Boolean addorless) {
		this.addorless = addorless;
	}
	public Boolean getShowbalance() {
		return showbalance;
	}
	public void setShowbalance(Boolean showbalance) {
		this.showbalance = showbalance;
	}
	public Boolean getChkstate() {
		return chkstate;
	}
	public void setChkstate(Boolean chkstate) {
		this.chkstate = chkstate;
	}
	public Boolean getSetoff() {
		return setoff;
	}
	public void setSetoff(Boolean setoff) {
		this.setoff = setoff;
	}
	public Boolean getCarryforward() {
		return carryforward;
	}
	public void setCarryforward(Boolean carryforward) {
		this.carryforward = carryforward;
	}
	public Boolean getIschecked() {
		return ischecked;
	}
	public void setIschecked(Boolean ischecked) {
		this.ischecked = ischecked;
	}
	public SalConfigMaster getAfterhead() {
		return afterhead;
	}
	public void setAfterhead(SalConfigMaster afterhead) {
		this.afterhead = afterhead;
	}
	
}
