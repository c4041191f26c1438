/*
 * Builds A4 PDF reports of a prestressing job with PDFBox on Android and writes each one to a file
 * in the destination directory. Each public entry point creates a PDDocument, embeds two Calibri
 * fonts from the app assets, adds pages and saves the document under a name built from the machine
 * serial, date and order. A strand-table page is drawn in a fixed order: printHeaderPdf draws the
 * logo, company address and boxed job fields and returns the y where the table starts; printRows
 * fills a slice of at most 30 strand rows; printFooterPdf draws the totals and signature boxes at
 * the bottom. The settings-summary page reuses the header, then chains printAutoJobRows and
 * printAnomalies, each starting from the y coordinate returned by the step before. All positions
 * are PDF points measured from the bottom-left corner, and text widths are font units divided by
 * 1000 and multiplied by the font size.
 */
package cloud.jallefen.contecprestressingcontrol.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.Utility;
import cloud.jallefen.contecprestressingcontrol.model.CompanyInfo;
import cloud.jallefen.contecprestressingcontrol.model.JobDetailsInfo;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.util.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Stateless holder of static drawing routines; every page is built on a content stream that the
 * caller opens and closes, so the helpers only draw.
 */
public class JobReportGenerator {

    static final int PAGE_HEIGTH = 808;
    /**
     * Gap in points left between a right-aligned number and the right border of its cell in
     * printRows.
     */
    static final int PADDING = 3;
    /**
     * X in points of the left edge shared by the logo, the header boxes, the strand table, the
     * summary table and the first footer box.
     */
    static final int LEFT_MARGIN = 43;

    /**
     * Writes the strand-table report only, with no summary page, and returns the saved file, or
     * null when any IOException is thrown along the way.
     */
    public static File generatePdf(Context context, String dest, CompanyInfo companyInfo, JobDetailsInfo jobDetailsInfo, Bitmap logo) {

        PDDocument document = new PDDocument();

        try {

            // Pages needed is the row count divided by 30, rounded up: 65 rows give 65/30 = 2.17,
            // so 3 pages; 60 rows give exactly 2; 0 rows give 0.
            int numberOfRows = jobDetailsInfo.getJobDetailRows().size();

            //Rows per page
            final int rowsPerPage = 30;
            //Number of page needed for all rows
            int numOfPage = (int) Math.ceil((float) numberOfRows/(float)rowsPerPage);

            // Load the fonts
            PDType0Font font = PDType0Font.load(document, context.getResources().getAssets().open("calibri.ttf"));
            // Both fonts are loaded into this document, which they are tied to, so every page of
            // this document can use them; a missing asset throws IOException and the method
            // returns null.
            PDType0Font fontBold = PDType0Font.load(document, context.getResources().getAssets().open("calibri_bold.ttf"));

            // Add pages
            int numOfPageFix = (numOfPage == 0) ? 1 : numOfPage;
            // numOfPageFix forces at least one page, so a job with no rows still gets a page with
            // header, column titles and footer.
            for (int page=0; page < numOfPageFix; page++) {

                //CONTENT
                PDPage page1 = new PDPage(PDRectangle.A4);
                document.addPage(page1);
                // Each page gets its own content stream, closed in the finally block so its
                // drawing is finished even if a print step throws.
                PDPageContentStream contentStream = new PDPageContentStream(document, page1);
                try {

                // Every page repeats the full header; the returned 556 is the top of the strand
                // table.
                int initY = printHeaderPdf(context, document, contentStream, font, fontBold, companyInfo, jobDetailsInfo,logo);

                // Inclusive index of the last row on this page when the page is full: page 0 ends
                // at 29, page 1 at 59.
                int initReport = (page+1) * rowsPerPage - 1;

                // The last page ends at the real last row instead: with 65 rows, page 2 ends at 64
                // rather than 89. With 0 rows this gives -1, so printRows draws no data rows.
                if (page + 1 == numOfPageFix) //Check if it is last page
                    initReport = numberOfRows - 1;

                // Rows page*30 through initReport, both inclusive, are drawn; e.g. page 1 draws
                // indexes 30 to 59.
                printRows(context, document, contentStream, initY, page * rowsPerPage, initReport, font, fontBold, jobDetailsInfo.getJobDetailRows(), jobDetailsInfo.getElEnabledBoolean());
                // The footer is drawn after the rows on the same stream, so it inherits the 0.5
                // line width that printRows sets when it draws at least one row.
                printFooterPdf(context, document, contentStream, font, fontBold, jobDetailsInfo);

                } finally {
                    contentStream.close();
                }
            }

            // Save the final pdf to a file
            File file = new File(dest);
            // Same name pattern as the preview, so writing either report replaces the other one in
            // the same directory.
            String filename = "report_" + jobDetailsInfo.getMachineSerial() +"_"+jobDetailsInfo.getDateFromFilename()+"_"+jobDetailsInfo.getOrder()+".pdf";

            // Creates the destination directory and any missing parents; the boolean result is not
            // checked, so a failure only shows up as an IOException when the file is created.
            if(!file.exists())
                file.mkdirs();

            // An existing report with the same name is deleted and an empty file created before
            // saving.
            File documentFile = new File(file, filename);
            if(documentFile.exists())
                documentFile.delete();
            documentFile.createNewFile();

            document.save(documentFile);
            document.close();

            // Reached only after a successful save; the finally block below still runs and calls
            // close again.
            Log.d("TEST", "Successfully wrote PDF ");
            return documentFile;

        } catch (IOException ex) {
            // The exception is only printed; control falls through to the null return.
            ex.printStackTrace();
        } finally {
            // Closing here releases the fonts and pages when an exception skipped the save; a
            // failure while closing is ignored.
            try {
                document.close();
            } catch (IOException ignored) {
            }
        }

        // Null tells the caller that nothing was written because of an IOException.
        return null;
    }


    /**
     * Same strand-table pages as generatePdf, followed by one settings-summary page when
     * enabledUseAuto() is true; saved under the same file name.
     */
    public static File generatePdfPreview (Context context, String dest, CompanyInfo companyInfo, JobDetailsInfo jobDetailsInfo, Bitmap logo){
        PDDocument document = new PDDocument();

        try {

            int numberOfRows = jobDetailsInfo.getJobDetailRows().size();

            //Rows per page
            final int rowsPerPage = 30;
            //Number of page needed for all rows
            int numOfPage = (int) Math.ceil((float) numberOfRows/(float)rowsPerPage);

            // Load the fonts
            PDFont font = PDType0Font.load(document, context.getResources().getAssets().open("calibri.ttf"));
            PDType0Font fontBold = PDType0Font.load(document, context.getResources().getAssets().open("calibri_bold.ttf"));

            // Add pages
            int numOfPageFix = (numOfPage == 0) ? 1 : numOfPage;
            // Pagination is the same as in generatePdf: at least one page, 30 rows per page, the
            // last page clamped to the final row.
            for (int page=0; page < numOfPageFix; page++) {

                //CONTENT
                PDPage page1 = new PDPage(PDRectangle.A4);
                document.addPage(page1);
                PDPageContentStream contentStream = new PDPageContentStream(document, page1);
                try {

                int initY = printHeaderPdf(context, document, contentStream, font, fontBold, companyInfo, jobDetailsInfo,logo);

                // Inclusive end index for a full page, replaced on the last page by the final row
                // index.
                int initReport = (page+1) * rowsPerPage - 1;

                if (page + 1 == numOfPageFix) //Check if it is last page
                    initReport = numberOfRows - 1;

                printRows(context, document, contentStream, initY, page * rowsPerPage, initReport, font, fontBold, jobDetailsInfo.getJobDetailRows(), jobDetailsInfo.getElEnabledBoolean());
                printFooterPdf(context, document, contentStream, font, fontBold, jobDetailsInfo);

                } finally {
                    contentStream.close();
                }
            }


            // The summary page is appended after all table pages and has a header but no footer.
            if(jobDetailsInfo.enabledUseAuto()){
                PDPage page1 = new PDPage(PDRectangle.A4);
                document.addPage(page1);
                PDPageContentStream stream = new PDPageContentStream(document, page1);
                try {

                //Header
                int initY = printHeaderPdf(context, document, stream, font, fontBold, companyInfo, jobDetailsInfo,logo);

                // Half the page width, i.e. the horizontal centre of the A4 page (about 297.6
                // points), used to centre the title.
                float titleWidth = page1.getBBox().getWidth()/2;
                String title = "Riepilogo Impostazioni Lavoro";
                // Width of the title per point of font size, measured with the regular font's
                // metrics while the title is drawn bold.
                float titleTextWidth = font.getStringWidth(title) / 1000;
                int auxX = LEFT_MARGIN;
                int auxY = initY;
                int fontSizeAux = 12;

                stream.beginText();
                stream.setFont(fontBold, 12);
                // X is the centre minus half the text width at size 12; y is 15 below the header's
                // end, so 541 when initY is 556.
                stream.newLineAtOffset((int)(titleWidth - (titleTextWidth*fontSizeAux/2)),auxY - 15);
                stream.showText(title);
                stream.endText();

                //Print auto job rows
                int endAutoJobRows = printAutoJobRows(context, document, stream, auxY - 30, font, fontBold, jobDetailsInfo);
                // The theoretical-load line sits 24 points below the last line of the summary
                // table.
                int obbligoY = endAutoJobRows - 24;
                stream.beginText();
                stream.setFont(fontBold, fontSizeAux);
                stream.newLineAtOffset(auxX,obbligoY);
                stream.showText(context.getString(R.string.pdfAutoJobTheoricLoad));
                stream.endText();

                stream.beginText();
                stream.setFont(font, fontSizeAux);
                // The value column at LEFT_MARGIN + 212 = 255 lines up with the values of the
                // totals printed by printAutoJobRows.
                stream.newLineAtOffset(auxX + 212,obbligoY);
                // A null theoretical load is shown as "N.D." so showText never receives null here.
                if(jobDetailsInfo.getTechExpectedLoad() != null)
                    stream.showText(jobDetailsInfo.getTechExpectedLoad());
                else
                    stream.showText("N.D.");
                stream.endText();

                // printAnomalies measures its icon and message positions down from the same
                // baseline as the theoretical-load line.
                printAnomalies(context, document, stream, endAutoJobRows - 24, font, fontBold, jobDetailsInfo);

                } finally {
                    stream.close();
                }
            }



            // Save the final pdf to a file
            File file = new File(dest);
            if(!file.exists())
                file.mkdirs();

            // Built after the directory exists; identical to the name used by generatePdf.
            String filename = "report_" + jobDetailsInfo.getMachineSerial() +"_"+jobDetailsInfo.getDateFromFilename()+"_"+jobDetailsInfo.getOrder()+".pdf";
            File documentFile = new File(file, filename);


            if(documentFile.exists())
                documentFile.delete();

            // The old file is removed first so save writes into a fresh empty file.
            documentFile.createNewFile();

            document.save(documentFile);
            document.close();

            Log.d("TEST", "Successfully wrote PDF ");
            return documentFile;

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                document.close();
            } catch (IOException ignored) {
            }
        }

        // Returned only when an IOException was caught.
        return null;
    }


    /**
     * Writes only the settings-summary page, to a file with its own prefix; when the use-auto flag
     * is not "1" no page is added before the document is saved.
     */
    public static File generatePdfAutoJob(Context context, String dest, CompanyInfo companyInfo, JobDetailsInfo jobDetailsInfo, Bitmap logo){
        PDDocument document = new PDDocument();

        try {

            // Load the fonts
            PDFont font = PDType0Font.load(document, context.getResources().getAssets().open("calibri.ttf"));
            PDType0Font fontBold = PDType0Font.load(document, context.getResources().getAssets().open("calibri_bold.ttf"));

            // Null-safe check of the flag: the page is drawn only when getUseAuto() returns
            // exactly the string "1".
            if(jobDetailsInfo.getUseAuto() != null && jobDetailsInfo.getUseAuto().equals("1")){
                PDPage page1 = new PDPage(PDRectangle.A4);
                document.addPage(page1);
                PDPageContentStream stream = new PDPageContentStream(document, page1);

                //Header
                int initY = printHeaderPdf(context, document, stream, font, fontBold, companyInfo, jobDetailsInfo,logo);

                // Horizontal centre of the page, used to centre the title as in the preview.
                float titleWidth = page1.getBBox().getWidth()/2;
                String title = "Riepilogo Impostazioni Lavoro";
                float titleTextWidth = font.getStringWidth(title) / 1000;
                int auxX = LEFT_MARGIN;
                int auxY = initY;
                int fontSizeAux = 12;

                stream.beginText();
                stream.setFont(fontBold, 12);
                // Title baseline 15 points below the header's end, centred on the page.
                stream.newLineAtOffset((int)(titleWidth - (titleTextWidth*fontSizeAux/2)),auxY - 15);
                stream.showText(title);
                stream.endText();


                //Print auto job rows
                int endAutoJobRows = printAutoJobRows(context, document, stream, auxY - 30, font, fontBold, jobDetailsInfo);
                // The theoretical-load line goes 24 points below the table totals, with its value
                // at x 255.
                int obbligoY = endAutoJobRows - 24;
                stream.beginText();
                stream.setFont(fontBold, fontSizeAux);
                stream.newLineAtOffset(auxX,obbligoY);
                stream.showText(context.getString(R.string.pdfAutoJobTheoricLoad));
                stream.endText();

                stream.beginText();
                stream.setFont(font, fontSizeAux);
                stream.newLineAtOffset(auxX + 212,obbligoY);
                if(jobDetailsInfo.getTechExpectedLoad() != null)
                    stream.showText(jobDetailsInfo.getTechExpectedLoad());
                else
                    stream.showText("N.D.");
                stream.endText();

                // Anomaly icon and messages are placed relative to the theoretical-load baseline.
                printAnomalies(context, document, stream, endAutoJobRows - 24, font, fontBold, jobDetailsInfo);

                stream.close();
            }



            // Save the final pdf to a file
            File file = new File(dest);
            // Distinct prefix, so this file does not replace the strand-table report of the same
            // job.
            String filename = "report_impostazioni_lavoro_" + jobDetailsInfo.getMachineSerial() +"_"+jobDetailsInfo.getDateFromFilename()+"_"+jobDetailsInfo.getOrder()+".pdf";

            if(!file.exists())
                file.mkdirs();

            File documentFile = new File(file, filename);
            if(documentFile.exists())
                documentFile.delete();
            documentFile.createNewFile();


            // The document is saved even when no page was added.
            document.save(documentFile);
            document.close();

            Log.d("TEST", "Successfully wrote PDF ");
            return documentFile;

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                document.close();
            } catch (IOException ignored) {
            }
        }

        return null;
    }








    /* ------------------------------------------ PRIVATE METHODS ------------------------------------------------------------------------------*/
    private static int printHeaderPdf(Context context, PDDocument document, PDPageContentStream contentStream, PDFont font, PDFont fontBold, CompanyInfo companyInfo,JobDetailsInfo jobDetailsInfo, Bitmap logo) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        //Logo
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        logo.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The logo bitmap is encoded into a JPEG image object owned by this document; the bitmap
        // must not be null.
        PDImageXObject ximage = JPEGFactory.createFromImage(document, logo);

        // The logo is stretched to 227 by 75 points whatever the bitmap's aspect ratio; drawn at
        // (43, 733), its top edge is at 808.
        double finalH = 75;
        double finalW = 227;

        float xImg = (float) LEFT_MARGIN;
        float yImg = (float) 733;
        contentStream.drawImage(ximage, xImg, yImg, (float)finalW, (float)finalH);


        // Address
        contentStream.beginText();
        // The company block starts at x 321 in bold 12 pt; the name is at 796, then a 24-point gap
        // to the address at 772, then 12-point steps to 760 and 748.
        contentStream.setFont(fontBold, 12);
        contentStream.newLineAtOffset(321,796);
        contentStream.showText(companyInfo.getName());
        contentStream.endText();

        contentStream.beginText();
        contentStream.setFont(fontBold, 12);
        contentStream.newLineAtOffset(321,772);
        contentStream.showText(companyInfo.getAddress());
        contentStream.endText();

        contentStream.beginText();
        contentStream.setFont(fontBold, 12);
        contentStream.newLineAtOffset(321,760);
        // Zip code, city and county share one line separated by single spaces.
        contentStream.showText(companyInfo.getZipCode() + " " + companyInfo.getCity() + " " + companyInfo.getCounty());
        contentStream.endText();

        contentStream.beginText();
        contentStream.setFont(fontBold, 12);
        contentStream.newLineAtOffset(321,748);
        contentStream.showText(companyInfo.getCountry());
        contentStream.endText();


        //Machine model serial
        int color =0;

        //----------- FIRST ROW -------------
        int fontSize = 12;

        // The job fields form a two-column grid: a label at LEFT_MARGIN + 3 = 46 with its value
        // 109 to the right at 155, and a second label at LEFT_MARGIN + 252 = 295 with its value at
        // 404.
        int auxX = LEFT_MARGIN + 3;
        int auxY = 710;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getResources().getString(R.string.hintMachineType));
        contentStream.endText();

        auxX += 109;

        fontSize = 12;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        // Characters the regular font cannot encode are dropped from the model and serial, so
        // showText does not fail on them; the other fields are drawn as they are.
        contentStream.showText(writeTextWithSymbol(font, jobDetailsInfo.getModel()));
        contentStream.endText();

        //Serial field
        auxX = LEFT_MARGIN + 252;
        fontSize = 12;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getResources().getString(R.string.hintSerialNumber));
        contentStream.endText();

        auxX += 109;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(writeTextWithSymbol(font, jobDetailsInfo.getMachineSerial()));
        contentStream.endText();

        // Draw perimetral Square
        int left_x = 43;
        int squareWidth = 249;
        int rect_y = 704;
        // Each row is framed by two 22-point boxes: the left one from 43 to 292 (249 wide), the
        // right one from 292 to 551 (203 + 56 = 259 wide). The box bottom is 6 below the text
        // baseline (704 against 710), so the text sits inside it.
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        // Stroke color components 0,0,0 give black borders.
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();

        left_x += squareWidth;
        squareWidth = 203 + 56;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();



        //---------------- SECOND ROW --------------------
        //Work order
        rect_y = 688;
        fontSize = 12;

        auxX = LEFT_MARGIN + 3;

        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        // From this row on, rect_y first holds the text baseline (688) and is then reused as the
        // box bottom (682), again 6 points lower; rows step down by 22 points: 710, 688, 666, 644,
        // 622, 600, 578.
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(context.getResources().getString(R.string.workOrderTitle));
        contentStream.endText();

        auxX += 109;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(jobDetailsInfo.getOrder());
        contentStream.endText();

        //Element
        auxX = LEFT_MARGIN + 252;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(context.getResources().getString(R.string.elementTitle));
        contentStream.endText();

        auxX += 109;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(jobDetailsInfo.getElement());
        contentStream.endText();

        // Draw perimetral Square
        left_x = 43;
        squareWidth = 249;
        rect_y = 682;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();

        left_x += squareWidth;
        squareWidth = 203 + 56;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();


        //---------------- THIRD ROW --------------------
        //Drawing number
        rect_y = 666;
        fontSize = 12;

        auxX = LEFT_MARGIN + 3;

        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(context.getResources().getString(R.string.drawingNumberTitle));
        contentStream.endText();

        auxX += 109;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(jobDetailsInfo.getDraw());
        contentStream.endText();

        //Theoretical total
        auxX = LEFT_MARGIN + 252;
        fontSize = 12;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(context.getResources().getString(R.string.theoreticalTotalPdfTitle1));
        contentStream.endText();

        auxX += 109;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        // The expected load is drawn with a "[daN]" unit suffix.
        contentStream.showText(jobDetailsInfo.getExpectedLoad() + " [daN]");
        contentStream.endText();

        // Draw perimetral Square
        left_x = 43;
        squareWidth = 249;
        rect_y = 660;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();

        left_x += squareWidth;
        squareWidth = 203 + 56;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();


        //---------------- FOURTH ROW --------------------
        //Formwork
        rect_y = 644;
        fontSize = 12;

        auxX = LEFT_MARGIN + 3;

        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(context.getResources().getString(R.string.formwork));
        contentStream.endText();

        auxX += 109;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(jobDetailsInfo.getTrack());
        contentStream.endText();

        //Length, value printed only if set
        auxX = LEFT_MARGIN + 252;

        fontSize = 12;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(context.getResources().getString(R.string.lengthPistaPdfTitle));
        contentStream.endText();

        // The length label is always drawn, but its value and the "[cm]" unit only when the length
        // is neither null nor empty, leaving the cell blank otherwise.
        if(jobDetailsInfo.getLength() != null && !jobDetailsInfo.getLength().equals("")) {
            auxX += 109;
            contentStream.beginText();
            contentStream.setFont(font, fontSize);
            contentStream.newLineAtOffset(auxX, rect_y);
            contentStream.showText(jobDetailsInfo.getLength() + " [cm]");
            contentStream.endText();
        }

        // Draw perimetral Square
        left_x = 43;
        squareWidth = 249;
        rect_y = 638;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();

        left_x += squareWidth;
        squareWidth = 203 + 56;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();


        //---------------- FIFTH ROW --------------------
        //Strand producer
        rect_y = 622;
        fontSize = 12;

        auxX = LEFT_MARGIN + 3;

        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(context.getResources().getString(R.string.strandProducerTitle));
        contentStream.endText();

        auxX += 109;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(jobDetailsInfo.getRopeProducer());
        contentStream.endText();

        //Coil number
        auxX = LEFT_MARGIN + 252;
        fontSize = 12;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(context.getResources().getString(R.string.coilNumberTitle));
        contentStream.endText();

        auxX += 109;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(jobDetailsInfo.getRopeRoll());
        contentStream.endText();

        // Draw perimetral Square
        left_x = 43;
        squareWidth = 249;
        rect_y = 616;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();

        left_x += squareWidth;
        squareWidth = 203 + 56;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();


        //---------------- SIXTH ROW --------------------
        //Batch number
        rect_y = 600;
        fontSize = 12;

        auxX = LEFT_MARGIN + 3;

        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(context.getResources().getString(R.string.batchNumberTitle));
        contentStream.endText();

        auxX += 109;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(jobDetailsInfo.getRopeLot());
        contentStream.endText();

        //Certificate number
        auxX = LEFT_MARGIN + 252;
        fontSize = 12;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        // The label is lowercased and then only its first character uppercased, so a label like
        // "ABC DEF" becomes "Abc def".
        contentStream.showText(StringUtils.capitalize(context.getResources().getString(R.string.certificateNumberTitle).toLowerCase()));
        contentStream.endText();

        auxX += 109;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(jobDetailsInfo.getRopeCertificate());
        contentStream.endText();

        // Draw perimetral Square
        left_x = 43;
        squareWidth = 249;
        rect_y = 594;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();

        left_x += squareWidth;
        squareWidth = 203 + 56;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();



        //---------------- SEVENTH ROW --------------------
        //Elong factor
        rect_y = 578;
        fontSize = 12;

        auxX = LEFT_MARGIN + 3;

        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(context.getResources().getString(R.string.elongFactorPdfTitle));
        contentStream.endText();

        // As with the length, the elongation factor and its unit appear only when the value is
        // non-null and non-empty.
        if(jobDetailsInfo.getElongFactor() != null && !jobDetailsInfo.getElongFactor().equals("")) {
            auxX += 109;
            contentStream.beginText();
            contentStream.setFont(font, fontSize);
            contentStream.newLineAtOffset(auxX, rect_y);
            contentStream.showText(jobDetailsInfo.getElongFactor() + " [daN/cmq]");
            contentStream.endText();
        }

        //Date
        auxX = LEFT_MARGIN + 252;
        fontSize = 12;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        // The date label gets the same lowercase-then-capitalize treatment as the certificate
        // label.
        contentStream.showText(StringUtils.capitalize(context.getResources().getString(R.string.datePdfTitle).toLowerCase()));
        contentStream.endText();

        // Absolute position of the second value column, 43 + 252 + 109 = 404.
        auxX = LEFT_MARGIN + 252 + 109;
        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(auxX,rect_y);
        contentStream.showText(jobDetailsInfo.getJobDate());
        contentStream.endText();

        // Draw perimetral Square
        left_x = 43;
        squareWidth = 249;
        rect_y = 572;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();

        left_x += squareWidth;
        squareWidth = 203 + 56;
        contentStream.addRect(left_x, rect_y, squareWidth, 22);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();


        // Fixed table start, 16 points below the last box bottom at 572; callers place the strand
        // table or the summary title from here.
        return  556;
    }

    /**
     * Draws the column titles below y, then one bordered line for each row from index from to
     * index to, both inclusive; when to is less than from, only the titles are drawn.
     */
    private static void printRows(Context context, PDDocument document, PDPageContentStream contentStream, int y,
                                  int from, int to, PDFont font, PDFont fontBold,
                                  List<JobDetailsInfo.JobDetailRow> jobDetailRows, Boolean enableElong) throws IOException {
        int fontSize;

        //Col width
        int[] colWidth;

        // Both layouts add up to 506 points, so the table always spans x 43 to 549: with
        // elongation the date column is 85 wide and a 66-wide ninth column exists; without it the
        // date column takes 151 = 85 + 66 and the ninth width is 0.
        if(enableElong != null && enableElong){
            colWidth = new int[]{35, 85, 55, 55, 45, 60,60,45,66};
        }else
            colWidth = new int[]{35, 151, 55, 55, 45, 60,60,45,0};

        //Rows titles
        int titlePadding = 10;
        int auxX = LEFT_MARGIN;
        // Title baselines start 10 below y (546 for y 556); two- and three-line titles continue at
        // 536 and 526.
        int auxY = y - titlePadding;
        // Offset that centers the current text inside its column
        int offset;

        //Strand number
        fontSize = 10;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        // The first column, which holds the row number, has a blank title.
        contentStream.showText(" ");
        contentStream.endText();
        auxX += colWidth[0];

        //Stressing date
        offset = (int)(colWidth[1]/2 - font.getStringWidth(context.getResources().getString(R.string.stressingDateTitle)) / 1000 * fontSize / 2);
        // The offset centres the text in the column: half the column width minus half the text
        // width, where text width = font units / 1000 * size. E.g. an 85-wide column and a
        // 40-point text give 42 - 20 = 22. Adding colWidth - offset afterwards puts auxX on the
        // next column's left edge.
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getResources().getString(R.string.stressingDateTitle));
        contentStream.endText();
        auxX += colWidth[1] - offset;

        //Jack
        offset = (int)(colWidth[2]/2 - font.getStringWidth(context.getString(R.string.jack)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.jack));
        contentStream.endText();
        auxX += colWidth[2] - offset;

        //Section size
        offset = (int)(colWidth[3]/2 - font.getStringWidth(context.getString(R.string.sectionPdfTitle)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.sectionPdfTitle));
        contentStream.endText();
        // For multi-line titles the offset is subtracted back to return to the column's left edge
        // before centring the next line; only the last line advances by colWidth - offset.
        auxX -= offset;

        offset = (int)(colWidth[3]/2 - font.getStringWidth("[mmq]") / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY-titlePadding);
        // The unit line is drawn one titlePadding (10 points) below the column title.
        contentStream.showText("[mmq]");
        contentStream.endText();
        auxX += colWidth[3] - offset;


        //Partial load
        offset = (int)(colWidth[4]/2 - font.getStringWidth(context.getString(R.string.partialLoad)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.partialLoad));
        contentStream.endText();
        auxX -= offset;

        offset = (int)(colWidth[4]/2 - font.getStringWidth(context.getString(R.string.partialLoadPdfTitle2)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY-titlePadding);
        contentStream.showText(context.getString(R.string.partialLoadPdfTitle2));
        contentStream.endText();
        auxX -= offset;

        offset = (int)(colWidth[4]/2 - font.getStringWidth(context.getString(R.string.partialLoadPdfTitle3)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY-2*titlePadding);
        contentStream.showText(context.getString(R.string.partialLoadPdfTitle3));
        contentStream.endText();
        // The third line of the partial-load title is 20 points below the first; afterwards auxX
        // moves to the next column.
        auxX += colWidth[4] - offset;


        //Theorical total
        offset = (int)(colWidth[5]/2 - font.getStringWidth(context.getString(R.string.theoreticalTotalTitle1)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.theoreticalTotalTitle1));
        contentStream.endText();
        auxX -= offset;

        offset = (int)(colWidth[5]/2 - font.getStringWidth(context.getString(R.string.theoreticalTotalPdfTitle2)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY-titlePadding);
        contentStream.showText(context.getString(R.string.theoreticalTotalPdfTitle2));
        contentStream.endText();
        auxX -= offset;

        offset = (int)(colWidth[5]/2 - font.getStringWidth(context.getString(R.string.theoreticalTotalPdfTitle3)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY-2*titlePadding);
        contentStream.showText(context.getString(R.string.theoreticalTotalPdfTitle3));
        contentStream.endText();
        auxX += colWidth[5] - offset;


        //Real load
        offset = (int)(colWidth[6]/2 - font.getStringWidth(context.getString(R.string.realLoadPdfTitle1)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.realLoadPdfTitle1));
        contentStream.endText();
        auxX -= offset;

        offset = (int)(colWidth[6]/2 - font.getStringWidth(context.getString(R.string.realLoadPdfTitle2)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY-titlePadding);
        contentStream.showText(context.getString(R.string.realLoadPdfTitle2));
        contentStream.endText();
        auxX -= offset;

        offset = (int)(colWidth[6]/2 - font.getStringWidth(context.getString(R.string.realLoadPdfTitle3)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY-2*titlePadding);
        contentStream.showText(context.getString(R.string.realLoadPdfTitle3));
        contentStream.endText();
        auxX += colWidth[6] - offset;


        //Error
        offset = (int)(colWidth[7]/2 - font.getStringWidth(context.getString(R.string.errorTitlePdf)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.errorTitlePdf));
        contentStream.endText();
        auxX -= offset;

        offset = (int)(colWidth[7]/2 - font.getStringWidth(context.getString(R.string.errorTitlePdf2)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY-titlePadding);
        contentStream.showText(context.getString(R.string.errorTitlePdf2));
        contentStream.endText();
        // With elongation disabled, auxX now stands at 483 = 43 + 440, the table's right edge
        // minus the unused 66.
        auxX += colWidth[7] - offset;


        //Elongation
        if(enableElong != null && enableElong){
            // The elongation titles are drawn only when elongation is enabled, matching the ninth
            // column's width and borders.
            offset = (int)(colWidth[8]/2 - font.getStringWidth(context.getString(R.string.elongationColHeader)) / 1000 * fontSize / 2);
            auxX += offset;
            contentStream.beginText();
            contentStream.setFont(fontBold, fontSize);
            contentStream.newLineAtOffset(auxX,auxY);
            contentStream.showText(context.getString(R.string.elongationColHeader));
            contentStream.endText();
            auxX -= offset;

            offset = (int)(colWidth[8]/2 - font.getStringWidth(context.getString(R.string.elongationColHeader2)) / 1000 * fontSize / 2);
            auxX += offset;
            contentStream.beginText();
            contentStream.setFont(fontBold, fontSize);
            contentStream.newLineAtOffset(auxX,auxY-titlePadding);
            contentStream.showText(context.getString(R.string.elongationColHeader2));
            contentStream.endText();
            auxX -= offset;

            offset = (int)(colWidth[8]/2 - font.getStringWidth(context.getString(R.string.elongationColHeader3)) / 1000 * fontSize / 2);
            auxX += offset;
            contentStream.beginText();
            contentStream.setFont(fontBold, fontSize);
            contentStream.newLineAtOffset(auxX,auxY-2*titlePadding);
            contentStream.showText(context.getString(R.string.elongationColHeader3));
            contentStream.endText();

        }

        //Rows
        y -= 23;
        // Data rows start 23 below y; each row lowers y by 10 to its baseline and 5 more to its
        // border bottom, so a row takes 15 points. From y 556, 30 rows end at 533 - 450 = 83,
        // above the footer boxes, which end at 60.
        for (int row = from; row <= to; row++) {
            y -= 10;
            fontSize = 10;

            auxX = LEFT_MARGIN;
            // The printed number is the global index plus one, so numbering continues across
            // pages: the first row of page 2 shows 31.
            offset = (int)(colWidth[0]/2 - font.getStringWidth(""+(row+1)) / 1000 * fontSize / 2);
            auxX += offset;

            contentStream.beginText();
            contentStream.setFont(font, fontSize);
            contentStream.newLineAtOffset(auxX, y);
            contentStream.showText("" + (row + 1) );
            contentStream.endText();
            auxX += colWidth[0] - offset;

            //Stressing date
            offset = (int)(colWidth[1] / 2 - font.getStringWidth(jobDetailRows.get(row).getDateTime()) / 1000 * fontSize / 2);
            // Date, jack and section text are centred in their columns in the same way as the
            // titles.
            auxX += offset;
            contentStream.beginText();
            contentStream.setFont(font, fontSize);
            contentStream.newLineAtOffset(auxX, y);
            contentStream.showText(jobDetailRows.get(row).getDateTime());
            contentStream.endText();
            auxX += colWidth[1] - offset;


            //Jack
            offset = (int)(colWidth[2] / 2 - font.getStringWidth(jobDetailRows.get(row).getGun()) / 1000 * fontSize / 2);
            auxX += offset;
            contentStream.beginText();
            contentStream.setFont(font, fontSize);
            contentStream.newLineAtOffset(auxX, y);
            contentStream.showText(jobDetailRows.get(row).getGun());
            contentStream.endText();
            auxX += colWidth[2] - offset;


            //Section size
            offset = (int)(colWidth[3]/2 - font.getStringWidth(jobDetailRows.get(row).getRopeSection())/1000 *fontSize/2);
            auxX += offset;
            contentStream.beginText();
            contentStream.setFont(font, fontSize);
            contentStream.newLineAtOffset(auxX,y);
            contentStream.showText(jobDetailRows.get(row).getRopeSection());
            contentStream.endText();
            auxX += colWidth[3] - offset;


            //Partial load
            String auxNumber = Utility.formatStringNumber(jobDetailRows.get(row).getPartialLoad(), 0);
            // Numbers are right-aligned: offset = column width - text width - PADDING. E.g. a
            // 45-wide column and a 24-point text give 45 - 24 - 3 = 18, so the text ends 3 points
            // before the border.
            offset = (int)(colWidth[4] - font.getStringWidth(auxNumber)/1000 *fontSize - PADDING);
            auxX += offset;
            contentStream.beginText();
            contentStream.setFont(font, fontSize);
            contentStream.newLineAtOffset(auxX,y);
            contentStream.showText(auxNumber);
            contentStream.endText();
            auxX += colWidth[4] - offset;

            //Theor. load
            String auxTheorLoad = Utility.formatStringNumber(jobDetailRows.get(row).getExpectedLoad(), 0);
            // The theoretical load uses the same 0 as its second formatting argument and the same
            // right alignment as the partial load.
            offset = (int)(colWidth[5] - font.getStringWidth(auxTheorLoad)/1000 *fontSize - PADDING);
            auxX += offset;
            contentStream.beginText();
            contentStream.setFont(font, fontSize);
            contentStream.newLineAtOffset(auxX,y);
            contentStream.showText(auxTheorLoad);
            contentStream.endText();
            auxX += colWidth[5] - offset;

            //Real load
            String auxRealLoad = Utility.formatStringNumber(jobDetailRows.get(row).getRealLoad(), 0);
            offset = (int)(colWidth[6] - font.getStringWidth(auxRealLoad)/1000 *fontSize - PADDING);
            auxX += offset;
            contentStream.beginText();
            contentStream.setFont(font, fontSize);
            contentStream.newLineAtOffset(auxX,y);
            contentStream.showText(auxRealLoad);
            contentStream.endText();
            auxX += colWidth[6] - offset;

            //Error
            String auxError = Utility.formatStringNumber(jobDetailRows.get(row).getError(), 2);
            // The error is formatted with 2 as its second argument, unlike the loads, which use 0.
            offset = (int)(colWidth[7] - font.getStringWidth(auxError)/1000 *fontSize - PADDING);
            auxX += offset;
            contentStream.beginText();
            contentStream.setFont(font, fontSize);
            contentStream.newLineAtOffset(auxX,y);
            contentStream.showText(auxError);
            contentStream.endText();
            auxX += colWidth[7] - offset;


            //Elongation
            if(enableElong != null && enableElong){
                // Elongations are formatted with 1 as the second argument and shown as
                // "theoretical/measured".
                String auxElon = Utility.formatStringNumber(jobDetailRows.get(row).getElongation(), 1);

                // A null theoretical elongation is shown as "0" instead of being formatted.
                String elongTheor = "0";

                if(jobDetailRows.get(row).getElongationTheor() != null) {
                    elongTheor = Utility.formatStringNumber(jobDetailRows.get(row).getElongationTheor(), 1);
                }
                // The last column is right-aligned directly on auxX, since nothing is drawn to its
                // right.
                auxX += (int)(colWidth[8] - font.getStringWidth(elongTheor + "/" + auxElon)/1000 *fontSize - PADDING);
                contentStream.beginText();
                contentStream.setFont(font, fontSize);
                contentStream.newLineAtOffset(auxX,y);
                contentStream.showText(elongTheor + "/" + auxElon);
                contentStream.endText();
            }


            //Draw cell borders
            y -= 5;
            // Borders are drawn after the text: y is now 5 below the baseline, so each 15-point
            // box encloses the 10-point text and its top meets the bottom of the box above.
            auxX = LEFT_MARGIN;
            int length = 15;
            //Strand number
            contentStream.addRect(auxX, y, colWidth[0], length);
            contentStream.setStrokingColor(0, 0, 0);
            // The 0.5 width stays in force for the rest of this content stream, including the
            // footer boxes drawn afterwards.
            contentStream.setLineWidth(0.5f);
            contentStream.stroke();
            auxX += colWidth[0];

            //Stressing date
            contentStream.addRect(auxX,y,colWidth[1],length);
            contentStream.setStrokingColor(0, 0, 0);
            contentStream.stroke();
            auxX += colWidth[1];

            //Jack
            contentStream.addRect(auxX,y,colWidth[2],length);
            contentStream.setStrokingColor(0, 0, 0);
            contentStream.stroke();
            auxX += colWidth[2];

            //Section size
            contentStream.addRect(auxX,y,colWidth[3],length);
            contentStream.setStrokingColor(0, 0, 0);
            contentStream.stroke();
            auxX += colWidth[3];

            //Partial load
            contentStream.addRect(auxX,y,colWidth[4],length);
            contentStream.setStrokingColor(0, 0, 0);
            contentStream.stroke();
            auxX += colWidth[4];

            //Theor. total load
            contentStream.addRect(auxX,y,colWidth[5],length);
            contentStream.setStrokingColor(0, 0, 0);
            contentStream.stroke();
            auxX += colWidth[5];

            //Real load
            contentStream.addRect(auxX,y,colWidth[6],length);
            contentStream.setStrokingColor(0, 0, 0);
            contentStream.stroke();
            auxX += colWidth[6];

            //Error
            contentStream.addRect(auxX,y,colWidth[7],length);
            contentStream.setStrokingColor(0, 0, 0);
            contentStream.stroke();
            auxX += colWidth[7];

            //Elongation
            if(enableElong != null && enableElong){
                // The ninth box exists only with elongation enabled; otherwise the row ends at x
                // 483.
                contentStream.addRect(auxX,y,colWidth[8],length);
                contentStream.setStrokingColor(0, 0, 0);
                contentStream.stroke();
            }

        }
    }


    /**
     * Draws the summary table from y downward and two total lines below it, and returns the
     * baseline of the last total line.
     */
    private static int printAutoJobRows(Context context, PDDocument document
            , PDPageContentStream contentStream, int y
            , PDFont font, PDFont fontBold, JobDetailsInfo jobDetailsInfo) throws IOException
    {
        List<JobDetailsInfo.AutoJobRow> autoJobRows = jobDetailsInfo.getAutoJobRows();
        // The strand-row count is what the "Real" total line prints at the end.
        int numberStrands = jobDetailsInfo.getJobDetailRowsCount();
        jobDetailsInfo.getTheoricTotalQty();

        int fontSize = 12;
        // Five columns, 124 + 124 + 96 + 96 + 79 = 519 wide, so this table spans x 43 to 562.
        int[] colWidth = {124,124,96,96,79};

        //Header
        int auxY = y - 18;
        // The header baseline is 18 below y, and each header text is centred with the same
        // half-width formula as printRows.
        int auxX = LEFT_MARGIN;
        // Offset that centers the current text inside its column
        int offset = (int)(colWidth[0]/2 - font.getStringWidth(context.getString(R.string.jack)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.jack));
        contentStream.endText();
        auxX += colWidth[0] - offset;

        // The section title and "[mmq]" are measured and drawn as one string on one line.
        offset = (int)(colWidth[1]/2 - font.getStringWidth(context.getString(R.string.sectionPdfTitle) + "[mmq]") / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.sectionPdfTitle) + "[mmq]");
        contentStream.endText();
        auxX += colWidth[1] - offset;

        offset = (int)(colWidth[2]/2 - font.getStringWidth(context.getString(R.string.pdfAutoJobQty)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.pdfAutoJobQty));
        contentStream.endText();
        auxX += colWidth[2] - offset;

        offset = (int)(colWidth[3]/2 - font.getStringWidth(context.getString(R.string.pdfAutoJobQtyReal)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.pdfAutoJobQtyReal));
        contentStream.endText();
        auxX += colWidth[3] - offset;

        // The warning header is centred without advancing auxX, because it is the last column.
        auxX += (int)(colWidth[4]/2 - font.getStringWidth(context.getString(R.string.pdfAutoJobWarning)) / 1000 * fontSize / 2);
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.pdfAutoJobWarning));
        contentStream.endText();

        //Rows
        y = auxY - 15;
        int totalQty = 0;
        // Rows whose jack is null, empty or "0" are skipped entirely and take no vertical space;
        // each drawn row lowers y by 20.
        for (int row = 0; row < autoJobRows.size(); row++) {
            if(autoJobRows.get(row).getJack() != null && !autoJobRows.get(row).getJack().equals("") && !autoJobRows.get(row).getJack().equals("0")){
                auxY = y - 15;
                fontSize = 12;
                auxX = LEFT_MARGIN;

                // The quantity is summed into totalQty; a quantity that does not parse throws, is
                // caught, and adds nothing. When the quantity parses but the real quantity does
                // not, the quantity has already been added.
                try{
                    if(autoJobRows.get(row).getQty() != null)
                        totalQty += Integer.parseInt(autoJobRows.get(row).getQty());
                    // The real quantity is only parsed, not summed
                    if(autoJobRows.get(row).getReal_qty() != null)
                        Integer.parseInt(autoJobRows.get(row).getReal_qty());
                }catch(Exception e){
                    totalQty += 0;
                }



                // Jack, section, quantity and real quantity are each centred in their columns with
                // font size 12.
                offset = (int)(colWidth[0]/2 - font.getStringWidth(autoJobRows.get(row).getJack())/1000 *fontSize/2);
                auxX += offset;
                contentStream.beginText();
                contentStream.setFont(font, fontSize);
                contentStream.newLineAtOffset(auxX,auxY);
                contentStream.showText(autoJobRows.get(row).getJack());
                contentStream.endText();
                auxX += colWidth[0] - offset;

                offset = (int)(colWidth[1]/2 - font.getStringWidth(autoJobRows.get(row).getSectionSize())/1000 *fontSize/2);
                auxX += offset;
                contentStream.beginText();
                contentStream.setFont(font, fontSize);
                contentStream.newLineAtOffset(auxX,auxY);
                contentStream.showText(autoJobRows.get(row).getSectionSize());
                contentStream.endText();
                auxX += colWidth[1] - offset;

                offset = (int)(colWidth[2]/2 - font.getStringWidth(autoJobRows.get(row).getQty())/1000 *fontSize/2);
                auxX += offset;
                contentStream.beginText();
                contentStream.setFont(font, fontSize);
                contentStream.newLineAtOffset(auxX,auxY);
                contentStream.showText(autoJobRows.get(row).getQty());
                contentStream.endText();
                auxX += colWidth[2] - offset;

                offset = (int)(colWidth[3]/2 - font.getStringWidth(autoJobRows.get(row).getReal_qty())/1000 *fontSize/2);
                auxX += offset;
                contentStream.beginText();
                contentStream.setFont(font, fontSize);
                contentStream.newLineAtOffset(auxX,auxY);
                contentStream.showText(autoJobRows.get(row).getReal_qty());
                contentStream.endText();
                auxX += colWidth[3] - offset;

                // The row's icon is the KO drawable when the row has a warning anomaly, otherwise
                // the OK drawable.
                Bitmap imageW;
                if(autoJobRows.get(row).isWarningAnomaly())
                    imageW = BitmapFactory.decodeResource(context.getResources(), R.drawable.pdf_ko);
                else
                    imageW = BitmapFactory.decodeResource(context.getResources(), R.drawable.pdf_ok);

                ByteArrayOutputStream os = new ByteArrayOutputStream();
                imageW.compress(Bitmap.CompressFormat.JPEG, 100, os);
                // The decoded bitmap is encoded as a JPEG image object and drawn 10 by 10 points,
                // its left edge at column start + 79/2 - 5 = +34, about centred in the warning
                // column.
                PDImageXObject ximage = JPEGFactory.createFromImage(document,imageW);
                auxX += colWidth[4]/2 - 5 ;
                contentStream.drawImage(ximage,auxX,auxY,10,10);

                //Draw Rectangle
                auxY = y - 20;
                // The borders run from y - 20 with a height of 20, so with the baseline at y - 15
                // the text sits 5 points above the box bottom.
                auxX = LEFT_MARGIN;
                int length = 20;

                //Jack
                contentStream.addRect(auxX, auxY, colWidth[0], length);
                contentStream.setStrokingColor(0, 0, 0);
                contentStream.setLineWidth(0.5f);
                contentStream.stroke();
                auxX += colWidth[0];

                //Section size
                contentStream.addRect(auxX,auxY,colWidth[1],length);
                contentStream.setStrokingColor(0, 0, 0);
                contentStream.stroke();
                auxX += colWidth[1];

                //Quantity
                contentStream.addRect(auxX,auxY,colWidth[2],length);
                contentStream.setStrokingColor(0, 0, 0);
                contentStream.stroke();
                auxX += colWidth[2];

                //Real quantity
                contentStream.addRect(auxX,auxY,colWidth[3],length);
                contentStream.setStrokingColor(0, 0, 0);
                contentStream.stroke();
                auxX += colWidth[3];

                //Warning
                contentStream.addRect(auxX,auxY,colWidth[4],length);
                contentStream.setStrokingColor(0, 0, 0);
                contentStream.stroke();

                // Only drawn rows move the cursor, so skipped jacks leave no gaps in the table.
                y -= 20;
            }
        }

        //Expected
        int obbligoY = y - 24;
        // The "Expected" line is 24 below the last row and shows the summed quantities; fontSize
        // is still 12 whether or not any row was drawn.
        auxY = obbligoY;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(LEFT_MARGIN,auxY);
        contentStream.showText(context.getString(R.string.pdfAutoJobExpected));
        contentStream.endText();

        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        // Values go at LEFT_MARGIN + 212 = 255, the same x the callers use for the
        // theoretical-load value.
        contentStream.newLineAtOffset(LEFT_MARGIN + 212,auxY);
        contentStream.showText(String.valueOf(totalQty));
        contentStream.endText();

        //Real
        auxY = obbligoY - 24;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(LEFT_MARGIN,auxY);
        contentStream.showText(context.getString(R.string.pdfAutoJobReal));
        contentStream.endText();

        contentStream.beginText();
        contentStream.setFont(font, fontSize);
        contentStream.newLineAtOffset(LEFT_MARGIN + 212,auxY);
        contentStream.showText(String.valueOf(numberStrands));
        contentStream.endText();


        return obbligoY - 24;
    }

    /**
     * initY is the baseline of the caller's theoretical-load line. The 50-point icon sits with its
     * bottom at initY - 89, and the messages start at initY - 48 at x 143, right of the icon,
     * which spans x 43 to 93.
     */
    private static int printAnomalies(Context context, PDDocument document
            , PDPageContentStream contentStream, int initY
            , PDFont font, PDFont fontBold, JobDetailsInfo jobDetailsInfo) throws IOException{
        // Without anomalies this stays the return value: 84 points below initY.
        int y = initY - 84;

        // hasAnomalies() picks between the warning icon with messages and the plain OK icon.
        if(jobDetailsInfo.hasAnomalies()){
            //Image
            Bitmap imageW = BitmapFactory.decodeResource(context.getResources(), R.drawable.warning);

            ByteArrayOutputStream os = new ByteArrayOutputStream();
            imageW.compress(Bitmap.CompressFormat.JPEG, 100, os);
            PDImageXObject ximage = JPEGFactory.createFromImage(document,imageW);
            contentStream.drawImage(ximage,LEFT_MARGIN,y - 5 ,50,50);

            //Message
            y = initY - 36;
            for(JobDetailsInfo.AutoJobRow row : jobDetailsInfo.getAutoJobRows()){
                if(row.isWarningAnomaly()){
                    y -= 12;
                    contentStream.beginText();
                    contentStream.setFont(fontBold, 12);
                    contentStream.newLineAtOffset(143,y);
                    // The "#number#" placeholder in the template is replaced by the row's number,
                    // one line for each row flagged with a warning anomaly.
                    contentStream.showText(context.getString(R.string.pdfErrorStrandsNumber).replace("#number#", row.getNumber() + ""));
                    contentStream.endText();
                }
            }

            // The total-quantity and theoretical-load warnings each add one more line under the
            // row messages.
            if(jobDetailsInfo.isWarningTotalJobQuantity()){
                y -= 12;
                contentStream.beginText();
                contentStream.setFont(fontBold, 12);
                contentStream.newLineAtOffset(143,y);
                contentStream.showText(context.getString(R.string.pdfErrorTotalStrands));
                contentStream.endText();
            }

            if(jobDetailsInfo.isWarningTheoricLoad()){
                y -= 12;
                contentStream.beginText();
                contentStream.setFont(fontBold, 12);
                contentStream.newLineAtOffset(143,y);
                contentStream.showText(context.getString(R.string.pdfErrorTheoricLoad));
                contentStream.endText();
            }
        }else{
            //Image
            Bitmap imageW = BitmapFactory.decodeResource(context.getResources(), R.drawable.gok);

            ByteArrayOutputStream os = new ByteArrayOutputStream();
            imageW.compress(Bitmap.CompressFormat.JPEG, 100, os);
            PDImageXObject ximage = JPEGFactory.createFromImage(document,imageW);
            contentStream.drawImage(ximage,LEFT_MARGIN,y - 5 ,50,50);
        }


        // Returns the baseline of the last message drawn, initY - 36 when anomalies exist but no
        // message line was printed, or initY - 84 without anomalies.
        return y;
    }


    /**
     * Draws four adjoining 50-point-high boxes along the bottom of the page, from y 10 to 60, with
     * titles at y 45, values at y 30 and the load-difference line at y 15.
     */
    private static void printFooterPdf(Context context, PDDocument document, PDPageContentStream contentStream, PDFont font, PDFont fontBold, JobDetailsInfo jobDetailsInfo) throws IOException
    {
        /**
         * Footer
         * **/
        int color =0;

        //-------------- FIRST ROW --------------
        //Total strands
        int left_x = LEFT_MARGIN;
        // Box x ranges are 43–139 (96 wide), 139–349 (210), 349–445 (96) and 445–549 (104), so
        // they touch each other and end where the strand table ends.
        int squareWidth = 96;
        int rect_y = 10;
        int squareHight = 50;
        contentStream.addRect(left_x, rect_y, squareWidth, squareHight);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();

        //Total stressing load
        left_x = 139;
        squareWidth = 210;
        rect_y = 10;
        squareHight = 50;
        contentStream.addRect(left_x, rect_y, squareWidth, squareHight);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();

        //Check signed
        left_x = 349;
        squareWidth = 96;
        rect_y = 10;
        squareHight = 50;
        contentStream.addRect(left_x, rect_y, squareWidth, squareHight);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();

        //Aprove signed
        left_x = 445;
        squareWidth = 104;
        rect_y = 10;
        squareHight = 50;
        contentStream.addRect(left_x, rect_y, squareWidth, squareHight);
        contentStream.setStrokingColor(color, color, color);
        contentStream.stroke();


        int fontSize = 12;
        // Get title width
        float titleWidth = font.getStringWidth(context.getResources().getString(R.string.totalStrandsPdfTitle)) / 1000;

        int auxX = LEFT_MARGIN;
        int auxY = 45;
        // Offset that centers the current text inside its box
        int offset = (int)(96/2 - titleWidth*fontSize/2);
        // The strand-count title is centred in the first, 96-wide box using the half-width
        // formula.
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getResources().getString(R.string.totalStrandsPdfTitle));
        contentStream.endText();

        //Total stressing load
        auxX += 96 - offset;
        // auxX += 96 - offset first brings auxX to 139, the second box's left edge, before
        // centring the load title with its "[daN]" suffix.
        offset = (int)(210/2 - font.getStringWidth(context.getResources().getString(R.string.totalStressingLoadPdfTitle) + " [daN]") / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getResources().getString(R.string.totalStressingLoadPdfTitle) + " [daN]");
        contentStream.endText();

        String differenceStr = "N.D.";
        // The difference is (real / expected - 1) * 100: real 10200 and expected 10000 give 2.0,
        // formatted with 2 as the second argument. If either value fails to parse, the exception
        // is swallowed and "N.D." is shown.
        try {
            double realLoad = Double.parseDouble(jobDetailsInfo.getRealLoad());
            double expectedLoad = Double.parseDouble(jobDetailsInfo.getExpectedLoad());
            double diff = (realLoad/expectedLoad - 1) * 100;
            differenceStr = Utility.formatStringNumber(diff + "", 2);
        }catch (Exception e){}


        // Going back to the box's left edge (139) lets the difference line be centred in the same
        // 210-wide box, one line lower at y 15.
        auxX -= offset;
        offset = (int)(210/2 - font.getStringWidth(context.getResources().getString(R.string.totalStressingLoadDifferencePdfTitle) + differenceStr + " %") / 1000 * fontSize / 2);
        auxX += offset;
        auxY = 15;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getResources().getString(R.string.totalStressingLoadDifferencePdfTitle) + differenceStr + " %");
        contentStream.endText();

        //Check signed title

        auxX += 210 - offset;
        // auxX += 210 - offset has moved auxX to 349, the third box; its title goes back up to y
        // 45.
        auxY = 45;
        offset = (int)(96/2 - font.getStringWidth(context.getString(R.string.check)) / 1000 * fontSize / 2);
        auxX += offset;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.check));
        contentStream.endText();


        //Aprove title
        auxX += 96 - offset;
        // auxX is now 445, and the approval title is centred over a 96-point span from there
        // inside the 104-wide box.
        auxX += (int)(96/2 - font.getStringWidth(context.getString(R.string.approved)) / 1000 * fontSize / 2);
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(context.getString(R.string.approved));
        contentStream.endText();

        //Total number of strands
        offset = (int)(96/2 - font.getStringWidth(jobDetailsInfo.getRopeNumber()) / 1000 * fontSize / 2);
        // The values row at y 30 starts over from the left margin, with the strand count centred
        // in the first box.
        auxX = LEFT_MARGIN + offset;
        auxY = 30;
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(jobDetailsInfo.getRopeNumber());
        contentStream.endText();

        //Real stressing load
        auxX += 96 - offset;
        // After the jump to 139, the real load is centred by the width of the number alone, and "
        // [daN]" is appended after it when drawn.
        auxX += (int)(210/2 - font.getStringWidth(jobDetailsInfo.getRealLoad()) / 1000 * fontSize / 2);
        contentStream.beginText();
        contentStream.setFont(fontBold, fontSize);
        contentStream.newLineAtOffset(auxX,auxY);
        contentStream.showText(jobDetailsInfo.getRealLoad()+ " [daN]");
        contentStream.endText();


    }





    //Method for center text
    private static void addCenteredText(String text, PDFont font
            , int fontSize, PDPageContentStream content
            , PDPage page, Float[] textMove) throws IOException {

        // The font is set before beginText and stays in force inside the text block; textMove
        // shifts the text away from the exact page centre.
        content.setFont(font, fontSize);
        content.beginText();
        boolean landscape = isLandscape(page);
        Float[] center = getCenter(page);
        float stringWidth = getStringWidth(text, font, fontSize);

        // On a landscape page the text matrix rotates the text by 90 degrees, and the translation
        // is given as (moveDown, moveRight) so the centring is computed in the rotated frame.
        if (landscape) {

            float moveRight = center[0] - stringWidth / 2 + textMove[0];

            float moveDown = center[1] - textMove[1];

            content
                    .setTextMatrix(Matrix.getRotateInstance(Math.PI / 2, moveDown, moveRight));
        } else {
            // In portrait, x is the centre minus half the text width plus the x shift, and y is
            // the centre plus the y shift.
            float moveLeft = center[0] - stringWidth / 2 + textMove[0];

            float moveUp = center[1] + textMove[1];

            content
                    .setTextMatrix(Matrix.getTranslateInstance(moveLeft, moveUp));
        }
        content.showText(text);
        content.endText();
    }

    //Check orientation page
    private static boolean isLandscape(PDPage page) {
        int rotation = page.getRotation();

        // Only rotations of 90 and 270 degrees count as landscape; 0 and 180 are treated as
        // portrait.
        return rotation == 90 || rotation == 270;
    }

    //Get center of the page
    private static Float[] getCenter(PDPage page) {
        PDRectangle mediaBox = page.getMediaBox();

        boolean landscape = isLandscape(page);

        // Width and height are swapped for landscape, so the centre is in the orientation the
        // reader sees; portrait A4 gives about (297.6, 420.9).
        float width = landscape ? mediaBox.getHeight() : mediaBox.getWidth();
        float height = landscape ? mediaBox.getWidth() : mediaBox.getHeight();

        Float[] center = { width / 2, height / 2 };
        return center;
    }

    //Get string width with a specific font size
    private static float getStringWidth(String text, PDFont font
            , int fontSize) throws IOException {
        // Converts font units to points: a width of 500 units at size 12 gives 500 * 12 / 1000 = 6
        // points.
        return font.getStringWidth(text) * fontSize / 1000;
    }

    /**
     * Returns the text with every character the font cannot encode removed, e.g. "A?B" where "?"
     * has no glyph gives "AB"; the result is an empty string when no character is kept.
     */
    private static String writeTextWithSymbol(PDFont currentFont, String text) throws IOException
    {
        StringBuilder sb = new StringBuilder();
        // Each char is tested on its own, so the font is asked once for each character.
        for (char aChar : text.toCharArray()) {
            if (isCharacterEncodeable(currentFont, aChar)) {
                sb.append(aChar);
            }
        }
        if (sb.length() > 0) {
            return sb.toString();
        }
        return "";
    }

    private static boolean isCharacterEncodeable(PDFont currentFont, char currentChar) throws IOException
    {
        boolean fontContainsGlyph = false;
        try {
            // The encoded bytes are discarded; only whether encode throws IllegalArgumentException
            // matters. Any IOException from encode propagates to the caller.
            currentFont.encode(Character.toString(currentChar));
            fontContainsGlyph = true;
        }catch(IllegalArgumentException e){
            //No glyph found
        }
        return fontContainsGlyph;
    }

}
