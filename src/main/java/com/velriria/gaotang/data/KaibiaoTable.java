/*
 * Holds one flat record of dozens of independent values, each kept in a private field and reached
 * only through its own public getter and setter pair. No method reads or changes any field other
 * than its own, so there is no shared state between members, no required call order and no
 * validation: every setter stores whatever it receives, null included, and every getter hands back
 * the stored value unchanged. Most fields are String, while several are typed Object so they can
 * hold a value of any type; readers of those must check the runtime type before casting.
 */
package com.velriria.gaotang.data;

/**
 * Fields are declared in several places through the class rather than in one block; in Java their
 * position does not affect access, so a new field can go anywhere, but its getter and setter must
 * be added by hand.
 */
public class KaibiaoTable {
    /**
     * Typed Object, so the stored value keeps whatever runtime type was set; nothing here converts
     * it to a number.
     */
    private Object MTR_Price;
    /**
     * Together with week and kaibiaostatus, one of the few fields named in lower case; its setter
     * therefore needs this. to reach the field.
     */
    private String time;

    private String week;
    private String HuiYiType;

    private String IsPublicIn;

    private String IsPublicOut;

    private String RowGuid;

    private String Row_ID;

    private String TimeRowGuid;

    private String UseDate;

    /**
     * Stored as plain text; no method here checks its format or that it comes before UseToHour.
     */
    private String UseFromHour;

    private String UseStep;

    /**
     * Object-typed, unlike the String UseStep beside it, so the two may hold values of different
     * types.
     */
    private Object UseStep_Minute;

    private String UseToHour;

    private Object UseType;

    private String YuDingGuid;

    private String YuDingTitle;

    public String getTime() {
        return time;
    }

    /**
     * Parameter and field share the exact name, so the this. qualifier is what makes the
     * assignment hit the field; without it the parameter would be assigned to itself and time
     * would stay null.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getHuiYiType() {
        return HuiYiType;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is enough
     * for the bare assignment to target the field; renaming the parameter to HuiYiType would turn
     * this into a self-assignment that silently leaves the field unchanged. The other capitalised
     * setters rely on the same distinction.
     */
    public void setHuiYiType(String huiYiType) {
        HuiYiType = huiYiType;
    }

    public String getIsPublicIn() {
        return IsPublicIn;
    }

    public void setIsPublicIn(String isPublicIn) {
        IsPublicIn = isPublicIn;
    }

    public String getIsPublicOut() {
        return IsPublicOut;
    }

    public void setIsPublicOut(String isPublicOut) {
        IsPublicOut = isPublicOut;
    }

    public String getRowGuid() {
        return RowGuid;
    }

    public void setRowGuid(String rowGuid) {
        RowGuid = rowGuid;
    }

    public String getRow_ID() {
        return Row_ID;
    }

    public void setRow_ID(String row_ID) {
        Row_ID = row_ID;
    }

    public String getYuDingTitle() {
        return YuDingTitle;
    }

    public void setYuDingTitle(String yuDingTitle) {
        YuDingTitle = yuDingTitle;
    }

    public String getUseDate() {
        return UseDate;
    }

    public void setUseDate(String useDate) {
        UseDate = useDate;
    }

    public String getUseFromHour() {
        return UseFromHour;
    }

    public void setUseFromHour(String useFromHour) {
        UseFromHour = useFromHour;
    }

    /**
     * Declared midway through the accessors; it and the fields below it are still ordinary
     * instance fields, null until their setters run.
     */
    private String XiaQuCode;

    private String StatusCode;
    private Object ProjectType;

    private String SHR_Name;

    private String SHR_Code;

    public String getXiaQuCode() {
        return XiaQuCode;
    }

    public void setXiaQuCode(String xiaQuCode) {
        XiaQuCode = xiaQuCode;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    /**
     * Returns Object; a caller expecting text must test with instanceof before casting, or a
     * ClassCastException follows when another type was stored.
     */
    public Object getProjectType() {
        return ProjectType;
    }

    public void setProjectType(Object projectType) {
        ProjectType = projectType;
    }

    public String getSHR_Name() {
        return SHR_Name;
    }

    public void setSHR_Name(String sHR_Name) {
        SHR_Name = sHR_Name;
    }

    public String getSHR_Code() {
        return SHR_Code;
    }

    public void setSHR_Code(String sHR_Code) {
        SHR_Code = sHR_Code;
    }

    public String getUseToHour() {
        return UseToHour;
    }

    public void setUseToHour(String useToHour) {
        UseToHour = useToHour;
    }

    public String getYuDingGuid() {
        return YuDingGuid;
    }

    public void setYuDingGuid(String yuDingGuid) {
        YuDingGuid = yuDingGuid;
    }

    public String getShowKaiBiao() {
        return ShowKaiBiao;
    }

    public void setShowKaiBiao(String showKaiBiao) {
        ShowKaiBiao = showKaiBiao;
    }

    public String getShowPingBiao() {
        return ShowPingBiao;
    }

    public void setShowPingBiao(String showPingBiao) {
        ShowPingBiao = showPingBiao;
    }

    public String getShowBiaoDuanName() {
        return ShowBiaoDuanName;
    }

    public void setShowBiaoDuanName(String showBiaoDuanName) {
        ShowBiaoDuanName = showBiaoDuanName;
    }

    public String getShowBiaoDuanNo() {
        return ShowBiaoDuanNo;
    }

    public void setShowBiaoDuanNo(String showBiaoDuanNo) {
        ShowBiaoDuanNo = showBiaoDuanNo;
    }

    public Object getJianKongNo() {
        return JianKongNo;
    }

    public void setJianKongNo(Object jianKongNo) {
        JianKongNo = jianKongNo;
    }

    public String getShowFromHour() {
        return ShowFromHour;
    }

    public void setShowFromHour(String showFromHour) {
        ShowFromHour = showFromHour;
    }

    public String getShowToHour() {
        return ShowToHour;
    }

    public void setShowToHour(String showToHour) {
        ShowToHour = showToHour;
    }

    public String getUseStep() {
        return UseStep;
    }

    public void setUseStep(String useStep) {
        UseStep = useStep;
    }

    /**
     * Despite the Is prefix the value is Object, not boolean, so it starts as null rather than
     * false and may hold any type.
     */
    public Object getIsShengQingPW() {
        return IsShengQingPW;
    }

    public void setIsShengQingPW(Object isShengQingPW) {
        IsShengQingPW = isShengQingPW;
    }

    /**
     * These fields back accessors that appear above them; Java resolves the names regardless of
     * declaration order.
     */
    private String ShowKaiBiao;

    private String ShowPingBiao;

    private String ShowBiaoDuanName;

    private String ShowBiaoDuanNo;

    private Object JianKongNo;

    private String ShowFromHour;

    private String ShowToHour;

    private Object IsShengQingPW;

    public String getMTR_Name() {
        return MTR_Name;
    }

    public void setMTR_Name(String mTR_Name) {
        MTR_Name = mTR_Name;
    }

    public String getMTR_Type() {
        return MTR_Type;
    }

    public void setMTR_Type(String mTR_Type) {
        MTR_Type = mTR_Type;
    }

    public Object getMTR_Price() {
        return MTR_Price;
    }

    public void setMTR_Price(Object mTR_Price) {
        MTR_Price = mTR_Price;
    }

    public Object getIsAutoCalc() {
        return IsAutoCalc;
    }

    public void setIsAutoCalc(Object isAutoCalc) {
        IsAutoCalc = isAutoCalc;
    }

    private String MTR_Name;

    public String getMTR_Remark() {
        return MTR_Remark;
    }

    public void setMTR_Remark(String mTR_Remark) {
        MTR_Remark = mTR_Remark;
    }

    private String MTR_Type;

    private String MTR_Remark;

    public String getWaveName() {
        return WaveName;
    }

    public void setWaveName(String waveName) {
        WaveName = waveName;
    }

    /**
     * Object-typed like IsShengQingPW, so an unset value reads as null.
     */
    private Object IsAutoCalc;

    private String WaveName;

    public String getSBR_UnitGuid() {
        return SBR_UnitGuid;
    }

    public void setSBR_UnitGuid(String sBR_UnitGuid) {
        SBR_UnitGuid = sBR_UnitGuid;
    }

    public String getJoinUserCode() {
        return JoinUserCode;
    }

    public void setJoinUserCode(String joinUserCode) {
        JoinUserCode = joinUserCode;
    }

    public String getJoinUserName() {
        return JoinUserName;
    }

    public void setJoinUserName(String joinUserName) {
        JoinUserName = joinUserName;
    }

    private String SBR_UnitGuid;

    private String JoinUserCode;

    private String JoinUserName;

    /**
     * TimeRowGuid, RowGuid and Row_ID are three independent fields; nothing keeps them consistent.
     */
    public String getTimeRowGuid() {
        return TimeRowGuid;
    }

    public void setTimeRowGuid(String timeRowGuid) {
        TimeRowGuid = timeRowGuid;
    }

    public String getMTR_Guid() {
        return MTR_Guid;
    }

    public void setMTR_Guid(String mTR_Guid) {
        MTR_Guid = mTR_Guid;
    }

    public Object getUseStep_Minute() {
        return UseStep_Minute;
    }

    public void setUseStep_Minute(Object useStep_Minute) {
        UseStep_Minute = useStep_Minute;
    }

    private String MTR_Guid;

    public String getSBR_Name() {
        return SBR_Name;
    }

    public void setSBR_Name(String sBR_Name) {
        SBR_Name = sBR_Name;
    }

    public String getShowUseDate() {
        return ShowUseDate;
    }

    public void setShowUseDate(String showUseDate) {
        ShowUseDate = showUseDate;
    }

    public Object getUseType() {
        return UseType;
    }

    public void setUseType(Object useType) {
        UseType = useType;
    }

    /**
     * Hands back the stored Object as is; no conversion to a time or duration happens here.
     */
    public Object getMTR_CouldUseTime() {
        return MTR_CouldUseTime;
    }

    public void setMTR_CouldUseTime(Object mTR_CouldUseTime) {
        MTR_CouldUseTime = mTR_CouldUseTime;
    }

    private String SBR_Name;

    private String ShowUseDate;

    private Object MTR_CouldUseTime;

    public String getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }

    public String getSBR_UnitName() {
        return SBR_UnitName;
    }

    public void setSBR_UnitName(String sBR_UnitName) {
        SBR_UnitName = sBR_UnitName;
    }

    public String getProjectGuid() {
        return ProjectGuid;
    }

    public void setProjectGuid(String projectGuid) {
        ProjectGuid = projectGuid;
    }

    public String getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(String projectNo) {
        ProjectNo = projectNo;
    }

    public String getShowKaiBiaoRoom() {
        return ShowKaiBiaoRoom;
    }

    public void setShowKaiBiaoRoom(String showKaiBiaoRoom) {
        ShowKaiBiaoRoom = showKaiBiaoRoom;
    }

    public String getSBR_Tel() {
        return SBR_Tel;
    }

    public void setSBR_Tel(String sBR_Tel) {
        SBR_Tel = sBR_Tel;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    private String AuditStatus;

    private String SBR_UnitName;

    private String ProjectGuid;

    private String ProjectNo;

    private String ShowKaiBiaoRoom;

    private String SBR_Tel;

    private String ProjectName;

    /**
     * Entirely lower-case, unlike StatusCode and AuditStatus; the three are separate fields and
     * setting one leaves the others untouched.
     */
    private String kaibiaostatus;

    public String getKaibiaostatus() {
        return kaibiaostatus;
    }

    public void setKaibiaostatus(String kaibiaostatus) {
        this.kaibiaostatus = kaibiaostatus;
    }

    /**
     * Because the field name itself begins with Get, the accessor becomes getGetZBFS, and the same
     * holds for the four fields below; JavaBeans introspection would read that property name as
     * getZBFS.
     */
    private String GetZBFS;

    private String GetJYLB;

    private String GetJDJG;

    private String GetDLJG;

    private String GetDZB;

    public String getGetZBFS() {
        return GetZBFS;
    }

    public void setGetZBFS(String getZBFS) {
        GetZBFS = getZBFS;
    }

    public String getGetJYLB() {
        return GetJYLB;
    }

    public void setGetJYLB(String getJYLB) {
        GetJYLB = getJYLB;
    }

    public String getGetJDJG() {
        return GetJDJG;
    }

    public void setGetJDJG(String getJDJG) {
        GetJDJG = getJDJG;
    }

    public String getGetDLJG() {
        return GetDLJG;
    }

    public void setGetDLJG(String getDLJG) {
        GetDLJG = getDLJG;
    }

    public String getGetDZB() {
        return GetDZB;
    }

    /**
     * Like every setter here it stores the argument with no checks, so passing null clears the
     * value.
     */
    public void setGetDZB(String getDZB) {
        GetDZB = getDZB;
    }
}
