/*
 * Holds the fields of one report as plain strings, together with a mutable list of photo URLs that
 * starts empty rather than null. Every field but reportURL stays null until its setter is called.
 */
package projects.sjp;

import java.util.ArrayList;

/**
 * One surf report: the fields read from the report page and the URLs of its photos.
 */
public class SurfReport
{
	private String reportURL;
	private String reportHeader;
	private String size;
	private String form;
	private String crowd;
	private String description;
	/**
	 * getImageURLs returns this list itself, so a caller that adds to it changes the report. If
	 * setImageURLs is given null, getNumBeachShots throws on its next call.
	 */
	private ArrayList<String> imageURLs = new ArrayList<String>();

	public SurfReport(String reportURL)
	{
		this.reportURL = reportURL;
	}

	public String getReportURL()
	{
		return reportURL;
	}

	public void setReportURL(String reportURL)
	{
		this.reportURL = reportURL;
	}

	public String getReportHeader()
	{
		return reportHeader;
	}

	public void setReportHeader(String reportHeader)
	{
		this.reportHeader = reportHeader;
	}

	public String getSize()
	{
		return size;
	}

	public void setSize(String size)
	{
		this.size = size;
	}

	public String getForm()
	{
		return form;
	}

	public void setForm(String form)
	{
		this.form = form;
	}

	public String getCrowd()
	{
		return crowd;
	}

	public void setCrowd(String crowd)
	{
		this.crowd = crowd;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public ArrayList<String> getImageURLs()
	{
		return imageURLs;
	}

	public void setImageURLs(ArrayList<String> imageURLs)
	{
		this.imageURLs = imageURLs;
	}

	/**
	 * @return the number of photos of the report, "0" when it has none
	 */
	public String getNumBeachShots()
	{
		// The count comes back as text; for example, three URLs give "3".
		return String.valueOf(imageURLs.size());
	}
}
