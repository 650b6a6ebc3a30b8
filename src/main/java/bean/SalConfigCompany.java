/*
 * Persists one node of a tree of named heads in salary_config_company. Each row can point at a
 * parent row and at an afterhead row of the same table, and carries display and behaviour flags
 * plus a level number. Both links are lazy, so Hibernate fetches the linked rows only when they
 * are used inside an open session.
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

@Entity(name="salary_config_company")
@Table(name="salary_config_company")
public class SalConfigCompany implements Serializable{

	private static final long serialVersionUID = -8880704176296662518L;
	
	/**
	 * Generated on save; other rows store this value in their parentid and afterhead columns to
	 * point at this one.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;
	/**
	 * Null, empty and blank names are all rejected by validation with the same message.
	 */
	@NotNull(message="headname is required")
	@NotBlank(message="headname is required")
	private String headname;
	/**
	 * Column parentid holds the id of another row of this table, and null means the row has no
	 * parent. Lazy loading hands back a proxy until a property other than the id is read.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="parentid",referencedColumnName="id")
	private SalConfigCompany parentid;
	/**
	 * Column afterhead likewise holds the id of another row of this table and is loaded lazily in
	 * the same way as parentid.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="afterhead",referencedColumnName="id")
	private SalConfigCompany afterhead;
	/**
	 * The flags are Boolean wrappers, so an unset column reads back as null, not false, and
	 * unboxing it into a boolean throws NullPointerException.
	 */
	private Boolean clickable;
	private Boolean editable;
	private String formtoopen;
	private String headalias;
	private Boolean isadd;
	private Boolean monthauto;
	private Boolean alltaxable;
	/**
	 * Stored as given; nothing here derives it from the depth of the parentid chain.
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
	 * Returns the lazy reference; reading its fields after the session has closed can raise
	 * Hibernate's LazyInitializationException.
	 */
	public SalConfigCompany getParentid() {
		return parentid;
	}
	public void setParentid(SalConfigCompany parentid) {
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
	public SalConfigCompany getAfterhead() {
		return afterhead;
	}
	public void setAfterhead(SalConfigCompany afterhead) {
		this.afterhead = afterhead;
	}
	
}
